/*
 * For each non-null list, replaces the fragment's items, sets a new LinearLayoutManager, and
 * attaches a new CardAdapter wired to SmallSpaceClickHandler. Every emission rebuilds the adapter
 * instead of updating it. A null value keeps the current list and adapter.
 */
package app.oblelix;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldelia.injustcpss.ui.oblelix.ObleLixFragment;

import androidx.lifecycle.Observer;

import app.feed.cards.CardAdapter;

import java.util.ArrayList;

public class ObleLixObserver implements Observer {

  public final ObleLixFragment fragment;

  public ObleLixObserver(ObleLixFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    ArrayList data = (ArrayList) o;
    if (data != null) {
      fragment.items = data;
      fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
      fragment.adapter = new CardAdapter(fragment.getContext(), fragment.items, new SmallSpaceClickHandler(fragment));
      fragment.binding.recyclerView.setAdapter(fragment.adapter);
    }
  }
}
