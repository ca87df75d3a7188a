/*
 * Injection contract that InjectableActivity.onCreate casts its generated component to.
 */
package app.producteditor;

import com.aldelia.injustcpss.ui.producteditor.ProductEditorActivity;

public interface ProductEditorInjector {
    void injectProductEditorActivity(ProductEditorActivity activity);
}
