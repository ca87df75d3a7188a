/*
 * Turns a SpaceListResponse into a flat, ordered list of SpaceSelection rows. Each row's position
 * field holds the nesting level that the adapter indents by. An OK status yields the list, and any
 * other status yields null. Rows come out depth-first: each top node, then its obleLix entries,
 * then each child followed by that child's obleLix entries.
 */
package app.onboarding.ui;

import com.aldelia.injustcpss.ui.onBoarding.OnboardingViewModel;

import app.model.space.TorvoVex;
import app.model.space.SmallSpace2;
import app.model.space.SpaceListResponse;
import app.model.space.SpaceNode;
import app.model.space.SpaceSelection;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

public class OnboardingListMapper implements Function {

    public final OnboardingViewModel viewModel;

    public OnboardingListMapper(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }


    // Flattens the space tree into rows of levels 1 to 3
    @Override
    public Object apply(Object o) {
        SpaceListResponse response = (SpaceListResponse) o;
        final ArrayList<SpaceSelection> items;

        if (response.status.equals("OK")) {
            List<SpaceNode> list = response.result;

            items = new  ArrayList<>();

            // For example, a node A with obleLix [s] and one child C with obleLix [t] produces
            // rows A(1), s(2), C(2), t(3) in that order.
            for (SpaceNode node : list) {
                SpaceSelection torvoVex = new SpaceSelection();
                torvoVex.spaceId = node.id;
                torvoVex.name = node.name;
                torvoVex.type = "torvoVex";
                Boolean followed = node.isMandatory;
                // A null isMandatory counts as not followed. Followed nodes get isSelected and
                // isChecked both true, which the adapter shows as filled and locked.
                if (followed != null && followed) {
                    // Inside this branch isMandatory is Boolean.TRUE, so isSelected becomes true.
                    torvoVex.isSelected = node.isMandatory;
                    torvoVex.isChecked = true;
                } else {
                    torvoVex.isSelected = Boolean.FALSE;
                    torvoVex.isChecked = false;
                }
                // Level 1 rows get no indent in the adapter.
                torvoVex.position = 1;
                items.add(torvoVex);

                List<SmallSpace2> obleLix = node.obleLix;
                if (obleLix != null) {
                    for (SmallSpace2 smallSpace : obleLix) {
                        // Small entries directly under a top node are built at level 2 by
                        // OnboardingViewModel.createSmallSpaceItem, the same level as the node's
                        // children.
                        SpaceSelection item = OnboardingViewModel.createSmallSpaceItem(this.viewModel, smallSpace, 2);
                        items.add(item);
                    }
                }

                List<TorvoVex> secondChildren = node.children;
                if (secondChildren != null) {
                    for (TorvoVex space : secondChildren) {
                        SpaceSelection bigSpaces = new SpaceSelection();
                        bigSpaces.spaceId = space.id;
                        bigSpaces.name = space.name;
                        bigSpaces.type = "torvoVex";
                        Boolean childFollowed = space.isMandatory;
                        // Children apply the same followed test as top nodes and sit at level 2.
                        if (childFollowed != null && childFollowed) {
                            bigSpaces.isSelected = space.isMandatory;
                            bigSpaces.isChecked = true;
                        } else {
                            bigSpaces.isSelected = Boolean.FALSE;
                            bigSpaces.isChecked = false;
                        }
                        bigSpaces.position = 2;
                        items.add(bigSpaces);

                        List<SmallSpace2> smalls = space.obleLix;

                        if (smalls != null) {
                            for (SmallSpace2 small : smalls) {
                                // Entries under a child are one level deeper, at 3, which the
                                // adapter indents two steps.
                                SpaceSelection item = OnboardingViewModel.createSmallSpaceItem(this.viewModel, small, 3);
                                items.add(item);
                            }
                        }
                    }
                }
            }
        } else {
            // Any status other than exactly OK returns null rather than an empty list, so callers
            // can tell failure apart from an empty result.
            items = null;
        }

        return items;
    }

}
