/*
 * Builds the modal in-app message view. buildLayout inflates the modal layout and keeps its child
 * views in fields. For a MODAL message it also sets image visibility, title, body, the action
 * button, colours and dismiss handlers from the ModalMessage. The getters expose those fields, so
 * they return null until buildLayout has run. buildLayout returns a listener whose only job is to
 * detach itself on the first global layout pass.
 */
package app.modal.render;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.inappmessaging.display.internal.layout.FiamRelativeLayout;
import com.google.firebase.inappmessaging.model.MessageType;
import com.jalvomex.photoslideshow.moviemaker.R;

import java.util.Map;

import app.display.Config;
import db.Action;
import db.ImageData;
import db.ModalMessage;
import db.RenderData;
import db.TextData;

public final class ModalRenderer extends BaseRenderer
{
  public FiamRelativeLayout modalRoot;
  public ViewGroup contentRoot;
  public ScrollView scrollView;
  public Button actionButton;
  public View collapseButton;
  public ImageView imageView;
  public TextView bodyText;
  public TextView titleText;
  /**
   * Set only when buildLayout sees a MODAL message; for any other type it stays null.
   */
  public ModalMessage modalMessage;
  /**
   * A single listener per renderer, returned from every buildLayout call.
   */
  public LayoutListener layoutListener = new LayoutListener();

  @Override
  public final ViewTreeObserver.OnGlobalLayoutListener buildLayout(Map<Action, View.OnClickListener> map,
      View.OnClickListener listener)
  {
    // The layout is inflated with no parent, so nothing is attached to a container here.
    View view = this.inflater.inflate(R.layout.modal, null);
    this.scrollView = view.findViewById(R.id.body_scroll);
    this.actionButton = view.findViewById(R.id.button);
    this.collapseButton = view.findViewById(R.id.collapse_button);
    this.imageView = view.findViewById(R.id.image_view);
    this.bodyText = view.findViewById(R.id.message_body);
    this.titleText = view.findViewById(R.id.message_title);
    this.modalRoot = view.findViewById(R.id.modal_root);
    this.contentRoot = view.findViewById(R.id.modal_content_root);
    // For any other message type the views are looked up but left as inflated, and the listener is
    // still returned.
    if (this.message.messageType.equals(MessageType.MODAL))
    {
      ModalMessage modalMessage = (ModalMessage)this.message;
      this.modalMessage = modalMessage;
      ImageData imageData = modalMessage.imageData;
      // This only toggles visibility; no image is loaded in this method.
      if ((imageData != null) && (!TextUtils.isEmpty(imageData.imageUrl))) {
        this.imageView.setVisibility(View.VISIBLE);
      } else {
        this.imageView.setVisibility(View.GONE);
      }
      TextData textData = modalMessage.title;
      // A null title leaves the title view as inflated. A title with empty text is hidden but can
      // still receive its colour below.
      if (textData != null)
      {
        if (!TextUtils.isEmpty(textData.text))
        {
          this.titleText.setVisibility(View.VISIBLE);
          this.titleText.setText(modalMessage.title.text);
        }
        else
        {
          this.titleText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(modalMessage.title.hexColor)) {
          this.titleText.setTextColor(Color.parseColor(modalMessage.title.hexColor));
        }
      }
      textData = modalMessage.body;
      // The body needs non-empty text; then both the scroll container and the text view are shown,
      // and the text colour is parsed from the body's hex string.
      if ((textData != null) && (!TextUtils.isEmpty(textData.text)))
      {
        this.scrollView.setVisibility(View.VISIBLE);
        this.bodyText.setVisibility(View.VISIBLE);
        this.bodyText.setTextColor(Color.parseColor(modalMessage.body.hexColor));
        this.bodyText.setText(modalMessage.body.text);
      }
      else
      {
        this.scrollView.setVisibility(View.GONE);
        this.bodyText.setVisibility(View.GONE);
      }
      Action action = this.modalMessage.action;
      // The button shows only when the action, its button and the button's text object are all
      // present and that text is non-empty.
      if ((action != null) && (action.button != null) && (!TextUtils.isEmpty(action.button.text.text)))
      {
        BaseRenderer.setupButton(this.actionButton, action.button);
        // The click listener is looked up in the map using the message's Action as the key.
        setButtonActionListener(this.actionButton, map.get(this.modalMessage.action));
        this.actionButton.setVisibility(View.VISIBLE);
      }
      else
      {
        this.actionButton.setVisibility(View.GONE);
      }
      Config config = this.config;
      // Image bounds come from the display config, not from the message.
      this.imageView.setMaxHeight(config.maxImageHeight());
      this.imageView.setMaxWidth(config.maxImageWidth());
      // Tapping the collapse button and a dismiss on the root layout both go to the same listener
      // passed in.
      this.collapseButton.setOnClickListener(listener);
      this.modalRoot.setDismissListener(listener);
      setViewBgColor(this.contentRoot, this.modalMessage.backgroundHexColor);
    }
    return this.layoutListener;
  }
  
  public ModalRenderer(Config config, LayoutInflater inflater, RenderData renderData)
  {
    super(config, inflater, renderData);
  }
  
  @Override
  public final Config getConfig()
  {
    return this.config;
  }
  
  @Override
  public final View getContentView()
  {
    return this.contentRoot;
  }
  
  @Override
  public final ImageView getImageView()
  {
    return this.imageView;
  }
  
  @Override
  public final ViewGroup getRootView()
  {
    return this.modalRoot;
  }
  
  public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
  {
    @Override
    public final void onGlobalLayout()
    {
      // The listener removes itself on its first call, so its callback runs once each time it is
      // registered.
      ModalRenderer.this.imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
  }
}
