package p.a.a.a;

/**
 * Stands in for the renamed classifier type of the motion model (a Java-ML style
 * net.sf.javaml.classification.Classifier; no registry serves it). l(instance) = classify: the
 * class value for one feature vector. A model file is a Java-serialized implementation of it.
 */
public interface a extends java.io.Serializable {

    Object l(p.a.a.b.b instance);
}
