/*
 * Routes taps on list cards by MetaData type. Type 1 opens SmallSpaceActivity with the shop, 4
 * opens NewsActivity with the news item, and 5 opens EventActivity with the event. The add, like,
 * share and more actions are accepted and do nothing.
 */
package app.oblelix;

import android.content.Intent;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.event.EventActivity;
import com.aldelia.injustcpss.ui.news.NewsActivity;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;
import com.aldelia.injustcpss.ui.oblelix.ObleLixFragment;

import app.feed.cards.CardAdapter;

public class SmallSpaceClickHandler implements CardAdapter.CardListener {

  public final ObleLixFragment fragment;

  public SmallSpaceClickHandler(ObleLixFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(MetaData item) {
    Intent intent;
    // Each case returns after one startActivity. Any other type, such as 2 or 3, reaches default
    // and starts nothing.
    switch (item.type) {
      case 1:
        intent = new Intent(this.fragment.getContext(), SmallSpaceActivity.class);
        intent.putExtra("smallSpace", item.shop);
        this.fragment.startActivity(intent);
        // Called after the activity is started, and only for type 1.
        this.fragment.onSmallSpaceOpened();
        return;
      case 4:
        intent = new Intent(this.fragment.getContext(), NewsActivity.class);
        intent.putExtra("news", item.news);
        this.fragment.startActivity(intent);
        return;
      case 5:
        intent = new Intent(this.fragment.getContext(), EventActivity.class);
        intent.putExtra("event", item.event);
        this.fragment.startActivity(intent);
        return;
      default:
        return;
    }
  }

  @Override
  public void onAddClick(MetaData item) {}

  @Override
  public void onLikeClick(MetaData item,boolean isChecked) {}

  @Override
  public void onShareClick(MetaData item) {}

  @Override
  public void onMoreClick(MetaData item) {}
}
