/*
 * Lists itinerary days as rows that each show "Day" followed by the day number, and each row can
 * be slid sideways to expose a delete area. When the adapter is attached, it adds an
 * ItemSlideHelper touch listener to the RecyclerView and acts as that helper's callback, answering
 * hit tests and swipe width from the attached view. Taps on the row or on its delete area go to
 * ItemActionListener with the position and an action string.
 */
package com.zy.ly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.ly.R;
import com.zy.ly.bean.XcListBean;
import com.zy.ly.view.ItemSlideHelper;

import java.util.List;

public class XcListAdapter extends RecyclerView.Adapter<XcListAdapter.DayViewHolder> implements ItemSlideHelper.ItemSlideCallback {
  /**
   * The constructor keeps the caller's list reference, so changes the caller makes must be
   * followed by the matching notify call.
   */
  public final List<XcListBean.Bean> items;
  public Context context;
  public ItemActionListener itemClickListener;
  /**
   * Set only in onAttachedToRecyclerView, and the three callback methods below dereference it, so
   * they work only after the adapter is attached.
   */
  public RecyclerView recyclerView;

  public XcListAdapter(Context context, List<XcListBean.Bean> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public View findChildViewUnder(float x, float y) {
    return recyclerView.findChildViewUnder(x, y);
  }

  @Override
  public RecyclerView.ViewHolder getChildViewHolder(View view) {
    return recyclerView.getChildViewHolder(view);
  }

  /**
   * The swipe distance is the declared layout width of the row's second child, the delete menu.
   * That width must be a fixed pixel value, because WRAP_CONTENT and MATCH_PARENT are negative
   * constants. A row whose root is not a LinearLayout reports 0.
   */
  @Override
  public int getSwipeWidth(RecyclerView.ViewHolder holder) {
    View itemView = holder.itemView;
    if (itemView instanceof LinearLayout) {

      LinearLayout layout = (LinearLayout) itemView;
      View deleteMenu = layout.getChildAt(1);
      return deleteMenu.getLayoutParams().width;

    }

    return 0;
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
    // The helper gets this adapter as its callback, so swipe handling always queries the
    // RecyclerView the adapter is currently attached to.
    this.recyclerView.addOnItemTouchListener(new ItemSlideHelper(recyclerView.getContext(), this));
  }

  @Override
  public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_xc, parent, false);

    return new DayViewHolder(v);
  }

  /**
   * Both click handlers capture the position this row had when it was bound, and they report that
   * value.
   */
  @Override
  public void onBindViewHolder(final DayViewHolder holder, final int position) {
    XcListBean.Bean bean = items.get(position);

    holder.getTitle().setText("Day" + bean.getDay());

    holder.getDeleteLayout().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (itemClickListener != null) {
          // Listeners tell the two taps apart by the action string: this one comes from the delete
          // area, the one below from the whole row.
          itemClickListener.onItemAction(position, "删除");
        }
      }
    });

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (itemClickListener != null) {
          itemClickListener.onItemAction(position, "列表");
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Receives the bound position and the action string for every tap handled by this adapter.
   */
  public interface ItemActionListener {
    void onItemAction(int position, String action);
  }

  /**
   * Looks up the title and delete layout once per inflated view, so binding only reads fields.
   */
  public class DayViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public LinearLayout deleteLayout;

    public DayViewHolder(View view) {
      super(view);
      title = view.findViewById(R.id.tvName);
      deleteLayout = view.findViewById(R.id.delete_layout);
    }

    TextView getTitle() {
      return title;
    }

    LinearLayout getDeleteLayout() {
      return deleteLayout;
    }
  }

  /**
   * The click handlers read this field at tap time, so replacing it or setting it to null takes
   * effect on the next tap without rebinding.
   */
  public void setOnItemClickListener(ItemActionListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

}
