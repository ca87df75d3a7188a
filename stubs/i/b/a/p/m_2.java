package i.b.a.p;

import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Stand-in for Glide's renamed com.bumptech.glide.manager.RequestManagerTreeNode.
 */
public interface m_2 extends RequestManagerTreeNode {
}
