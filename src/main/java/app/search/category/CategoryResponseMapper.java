/*
 * Rx mapping step that turns a CategoriesResponse into the CompassData the category screen uses.
 * The place types become overlays; the categories JSON is parsed again through s.b.c_2, and each
 * top-level key becomes one CompassNode group whose children come from the entries under that key.
 * A null or non-OK response gives null, and a response without categories gives data whose nodes
 * are null.
 */
package app.search.category;

import com.aldelia.injustcpss.ui.search.category.SearchCategoriesViewModel;

import app.data.response.CategoriesResponse;
import app.model.compass.CompassData;
import app.model.compass.CompassNode;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.rxjava3.functions.Function;

import s.b.a;

public class CategoryResponseMapper implements Function {
    public final SearchCategoriesViewModel viewModel;

    public CategoryResponseMapper(final SearchCategoriesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object o) {
        CategoriesResponse response = (CategoriesResponse) o;
        CompassData listItem = null;
        // Only a status of exactly "OK" produces data; for a null response the status is never
        // read.
        if(response != null && response.status.equals("OK")) {
            listItem = new CompassData();
            // The overlays field points to the response's own placeTypes list.
            listItem.overlays = response.result.placeTypes;
            ArrayList<CompassNode> lst = null;
            JsonElement jsonArray = response.result.categories;
            // With no categories element, nodes stay unset and only the overlays reach the screen.
            if(jsonArray != null) {
                if(this.viewModel == null) {
                    throw null;
                }
                try {
                    // The element is turned into text and handed to s.b.c_2. Any exception from
                    // here to the end of the loop is caught below.
                    s.b.c_2 obj = new s.b.c_2(jsonArray.toString());

                    Iterator<?> keys = obj.k();
                    // A null iterator leaves lst null, so nodes end up null rather than empty.
                    if (keys != null) {
                        lst = new ArrayList<>();
                        while (keys.hasNext()) {
                            // Each key yields exactly one group node, added even when it has no
                            // children. The key text itself is not stored on the node.
                            String k = (String) keys.next();
                            a value = obj.f(k);
                            // count bounds the loop over the key's entries; a count of zero gives
                            // a group with no name and an empty child list.
                            int count = value.e();

                            CompassNode node = new CompassNode();
                            node.children = new ArrayList<>();

                            s.b.c_2 item;
                            for (int j = 0; j < count; j++) {
                                item = value.d(j);
                                // Group fields come from the first entry only: name whenever that
                                // key exists, code from type_name and description from cat_id,
                                // where these last two are skipped when their text is "null".
                                if (j == 0) {
                                    if (item.a_5.containsKey("id")) {
                                        item.e("id");
                                    }
                                    if (item.a_5.containsKey("name")) {
                                        node.name = item.b("name").toString();
                                    }
                                    if (item.a_5.containsKey("list_index")) {
                                        item.e("list_index");
                                    }
                                    if (item.a_5.containsKey("type")) {
                                        if (!item.b("type").toString().equals(
                                                "null")) {
                                            String type = item.b("type").toString();
                                        }
                                    }

                                    if (item.a_5.containsKey("type_name")) {
                                        if (!item.b("type_name").toString().equals(
                                                "null")) {
                                            String typeName = item.b("type_name").toString();
                                            node.code = typeName;
                                        }
                                    }
                                    if (item.a_5.containsKey("cat_id")) {
                                        if (!item.b("cat_id").toString().equals(
                                                "null")) {
                                            String catId = item.b("cat_id").toString();
                                            node.description = catId;
                                        }
                                    }
                                }
                                // Every entry, the first one included, adds a child when its
                                // child_id text is not "null". E.g. entries [{name:A, child_id:1,
                                // child_name:B}, {name:C}] give group A with one child B; C is
                                // ignored because only the first entry names the group.
                                if (item.a_5.containsKey("child_id")) {
                                    if (!item.b("child_id").toString().equals(
                                            "null")) {
                                        // Child fields follow the same rules as the group's: name
                                        // whenever present, code from type_name and description
                                        // from cat_id unless their text is "null".
                                        CompassNode childNode = new CompassNode();
                                        item.e("child_id");
                                        if (item.a_5.containsKey("child_name")) {
                                            childNode.name = item.b("child_name").toString();
                                        }

                                        if (item.a_5.containsKey("child_index")) {
                                            item.e("child_index");
                                        }

                                        if (item.a_5.containsKey("parent_id")) {
                                            item.e("parent_id");
                                        }

                                        if (item.a_5.containsKey("type")) {
                                            if (!item.b("type").toString().equals(
                                                    "null")) {
                                                String type = item.b("type").toString();
                                            }
                                        }

                                        if (item.a_5.containsKey("type_name")) {
                                            if (!item.b("type_name").toString().equals(
                                                    "null")) {
                                                String typeName = item.b("type_name").toString();
                                                childNode.code = typeName;
                                            }
                                        }

                                        if (item.a_5.containsKey("cat_id")) {
                                            if (!item.b("cat_id").toString().equals(
                                                    "null")) {
                                                String catId = item.b("cat_id").toString();
                                                childNode.description = catId;
                                            }
                                        }
                                        node.children.add(childNode);
                                    }
                                }
                            } // for j
                            // A group is added only after all its entries are read, so an
                            // exception partway through loses that group but keeps the groups
                            // added before it.
                            lst.add(node);
                        } // while
                    } // keys != null
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
                // nodes parsed before a failure are kept
                listItem.nodes = lst;
            }
        }
        return listItem;
    }
}
