/*
 * Connects ChatActivity's annotated fields to views found under a given root view, and wires seven
 * clickable views to the activity's onViewClicked. Each required view is looked up by id and cast
 * to the field's type; a missing view or a wrong type fails with a message naming the field. The
 * clickable views are also kept in private fields so that unbind can remove their listeners after
 * clearing the activity's fields. One binding instance can be unbound only once.
 */
package com.talnovan.health.doctor.feature.home.consult.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnovan.health.doctor.R;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity reference only between construction and unbind.
   */
  private ChatActivity target;

  /**
   * Views that received click listeners, kept so unbind can detach them; plain fields such as
   * recyclerView need no such reference.
   */
  private View viewLayoutOne;
  private View viewLayoutTwo;
  private View viewSend;
  private View viewDetailsub;
  private View viewOthers;
  private View viewImage;
  private View viewFinish;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view is looked up once and then cast, so a single lookup serves both the field
   * and its listener.
   */
  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_one, "field 'layoutOne' and method 'onViewClicked'");
    target.layoutOne = Utils.castView(view, R.id.layout_one, "field 'layoutOne'", RelativeLayout.class);
    viewLayoutOne = view;
    // The debouncing listener ignores further clicks until its re-enable step, posted to the main
    // thread, has run. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_two, "field 'layoutTwo' and method 'onViewClicked'");
    target.layoutTwo = Utils.castView(view, R.id.layout_two, "field 'layoutTwo'", RelativeLayout.class);
    viewLayoutTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The message input gets no listener here; the activity attaches its own text watcher.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNamesub = Utils.findRequiredViewAsType(source, R.id.tv_namesub, "field 'tvNamesub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detailsub, "field 'tvDetailsub' and method 'onViewClicked'");
    target.tvDetailsub = Utils.castView(view, R.id.tv_detailsub, "field 'tvDetailsub'", TextView.class);
    viewDetailsub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutPatient = Utils.findRequiredViewAsType(source, R.id.layout_patient, "field 'layoutPatient'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_others, "field 'ivOthers' and method 'onViewClicked'");
    target.ivOthers = Utils.castView(view, R.id.iv_others, "field 'ivOthers'", ImageView.class);
    viewOthers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_image, "field 'layoutImage' and method 'onViewClicked'");
    target.layoutImage = Utils.castView(view, R.id.layout_image, "field 'layoutImage'", LinearLayout.class);
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_finish, "field 'layoutFinish' and method 'onViewClicked'");
    target.layoutFinish = Utils.castView(view, R.id.layout_finish, "field 'layoutFinish'", LinearLayout.class);
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // layoutOthers and layoutChatBottom are only shown or hidden from code, so they get no
    // listener.
    target.layoutOthers = Utils.findRequiredViewAsType(source, R.id.layout_others, "field 'layoutOthers'", LinearLayout.class);
    target.layoutChatBottom = Utils.findRequiredViewAsType(source, R.id.layout_chat_bottom, "field 'layoutChatBottom'", LinearLayout.class);
  }

  /**
   * Clears every bound field and listener. Subclasses that override it must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second call fails fast instead of working on state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means the binding no longer holds the activity.
    this.target = null;

    // Clearing the fields keeps the activity from reaching these views after unbind.
    target.recyclerView = null;
    target.layoutOne = null;
    target.layoutTwo = null;
    target.tvMessage = null;
    target.tvSend = null;
    target.tvNamesub = null;
    target.tvDetailsub = null;
    target.layoutPatient = null;
    target.ivOthers = null;
    target.layoutImage = null;
    target.layoutFinish = null;
    target.layoutOthers = null;
    target.layoutChatBottom = null;

    // Removing the listeners drops their captured reference to the activity.
    viewLayoutOne.setOnClickListener(null);
    viewLayoutOne = null;
    viewLayoutTwo.setOnClickListener(null);
    viewLayoutTwo = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewDetailsub.setOnClickListener(null);
    viewDetailsub = null;
    viewOthers.setOnClickListener(null);
    viewOthers = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
