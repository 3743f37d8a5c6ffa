/*
 * Feeds a RecyclerView from an in-memory list of ChatMessage objects, where index 0 holds the most
 * recently added message. getItemViewType turns each message's type into an integer code.
 * onCreateViewHolder inflates the layout for that code, checks its required child views, and wraps
 * them in a binding and a holder. onBindViewHolder then hands the message at that position to the
 * holder's bind. addMessage, removeMessage and updateMessage change the list and then send the
 * narrowest notification they can, so the list contents and the notifications RecyclerView
 * receives stay in step.
 */
package chat.ui;

import app.chat.image.ChatMessageViewHolder;
import app.chat.image.ImageBalloonHolder;
import app.chat.image.MessageViewHolder;
import app.chat.image.ProcessingImageHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemContactBinding;
import app.ui.ThreeSectionBinding;
import app.ui.NativeAdBinding;
import app.ui.ContentBinding;
import app.ui.ImageGridBinding;
import app.ui.LinearRowBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.robinhood.ticker.TickerView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;

import io.syvitra.secretarychat.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import androidx.viewbinding.ViewBindings;

/**
 * A raw RecyclerView.Adapter, so onCreateViewHolder and onBindViewHolder work with the base
 * ViewHolder type and rely on casts.
 */
public final class ChatAdapter extends RecyclerView.Adapter
{
    /**
     * Passed unchanged into every holder that onCreateViewHolder builds; the adapter itself reads
     * nothing from it.
     */
    public final AppCompatActivity activity;
    /**
     * A raw list of ChatMessage, with element 0 being the newest addition because addMessage
     * inserts at the front. RecyclerView positions index straight into this list, so changing it
     * directly without a notify call leaves RecyclerView's positions stale.
     */
    public final List messages;
    
    /**
     * Intrinsics.checkNotNullParameter throws NullPointerException when activity is null. The list
     * starts empty, so getItemCount is 0 until addMessage runs.
     */
    public ChatAdapter(final AppCompatActivity activity) {
        super();
        this.messages = new ArrayList();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }
    
    @Override
    public final int getItemCount() {
        return this.messages.size();
    }
    
    /**
     * Maps a message's type to a view-type code. The codes 0, 1, 2, 3, 4, 100 and 999 must match
     * the branches in onCreateViewHolder, which rejects any other code. Message types not listed here throw.
     */
    @Override
    public final int getItemViewType(int n) {
        // The position parameter n is reused to hold the code, because the position is no longer
        // needed once the message is fetched. For example, OTHER_IMAGE yields 2, and
        // onCreateViewHolder turns 2 into the other-image layout.
        switch (((ChatMessage)this.messages.get(n)).messageType) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case TYPING: {
                n = 100;
                break;
            }
            case OTHER_MULTIPLE_IMAGE: {
                n = 4;
                break;
            }
            case OTHER_IMAGE_PROCESSING: {
                n = 3;
                break;
            }
            case OTHER_IMAGE: {
                n = 2;
                break;
            }
            case OTHER_TEXT: {
                n = 1;
                break;
            }
            case NATIVE_AD: {
                n = 999;
                break;
            }
            case ME_TEXT: {
                n = 0;
                break;
            }
        }
        return n;
    }
    
    /**
     * Every holder built by onCreateViewHolder must be a MessageViewHolder, or this cast throws ClassCastException.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((MessageViewHolder)holder).bind((ChatMessage)this.messages.get(position));
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Every branch below follows one pattern: inflate without attaching to parent, since
        // RecyclerView adds the view itself, look up each required child, and throw
        // NullPointerException naming the first child not found.
        Intrinsics.checkNotNullParameter(parent, "parent");
        final AppCompatActivity activity = this.activity;
        // Type 0 (ME_TEXT) needs a LinearLayout root, otherwise the cast throws
        // ClassCastException.
        if (viewType == 0) {
            final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_message_me_text, parent, false);
            // meMissingId moves to the next id just before each lookup, so a missing
            // textViewMessageMe is reported by its own name rather than as imageViewError.
            int meMissingId = R.id.imageViewError;
            final AppCompatImageView errorImage = (AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.imageViewError);
            if (errorImage != null) {
                meMissingId = R.id.textViewMessageMe;
                final AppCompatTextView messageText = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.textViewMessageMe);
                if (messageText != null) {
                    return new ChatMessageViewHolder(activity, new LinearRowBinding((LinearLayout)inflate, errorImage, messageText, 0));
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(meMissingId)));
        }
        // Id reported when a required child view is missing from the inflated layout
        int missingId = R.id.imageViewMore;
        // Type 1 (OTHER_TEXT) needs a ConstraintLayout root. If the button is found but
        // imageViewMore is not, missingId keeps its starting value, which already names that view.
        if (viewType == 1) {
            final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_message_other_text, parent, false);
            final AppCompatButton fullScreenButton = (AppCompatButton)ViewBindings.findChildViewById(inflate, R.id.buttonOtherTextFullScreen);
            if (fullScreenButton != null) {
                final CircleImageView moreImage = (CircleImageView)ViewBindings.findChildViewById(inflate, R.id.imageViewMore);
                if (moreImage != null) {
                    missingId = R.id.layoutMessageOtherText;
                    final LinearLayoutCompat messageLayout = (LinearLayoutCompat)ViewBindings.findChildViewById(inflate, R.id.layoutMessageOtherText);
                    if (messageLayout != null) {
                        missingId = R.id.textViewMessageOther;
                        final AppCompatTextView messageText = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.textViewMessageOther);
                        if (messageText != null) {
                            final ItemContactBinding itemContactBinding = new ItemContactBinding((ConstraintLayout)inflate, fullScreenButton, moreImage, messageLayout, messageText, 1);
                            return new ChatMessageViewHolder(activity, itemContactBinding, 0);
                        }
                    }
                }
            }
            else {
                missingId = R.id.buttonOtherTextFullScreen;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        // Type 2 (OTHER_IMAGE) checks its four children in order. A missing imageViewMore again
        // falls through to the starting missingId.
        if (viewType == 2) {
            final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_message_other_image, parent, false);
            final AppCompatImageView messageImage = (AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.imageViewMessageOther);
            if (messageImage != null) {
                final CircleImageView moreImage = (CircleImageView)ViewBindings.findChildViewById(inflate, R.id.imageViewMore);
                if (moreImage != null) {
                    final ProgressBar loading = (ProgressBar)ViewBindings.findChildViewById(inflate, R.id.loadingImage);
                    if (loading != null) {
                        final AppCompatTextView warningText = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.textViewWarningImage);
                        if (warningText != null) {
                            return new ChatMessageViewHolder(activity, new ItemContactBinding((RelativeLayout)inflate, messageImage, moreImage, loading, warningText, 0));
                        }
                        missingId = R.id.textViewWarningImage;
                    }
                    else {
                        missingId = R.id.loadingImage;
                    }
                }
            }
            else {
                missingId = R.id.imageViewMessageOther;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        // Type 3 is the only branch that builds a ProcessingImageHolder; its percentage view is a
        // TickerView rather than a text view.
        if (viewType == 3) {
            final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_message_other_image_processing, parent, false);
            int processingMissingId = R.id.imageViewMessageOtherProcessing;
            final AppCompatImageView processingImage = (AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.imageViewMessageOtherProcessing);
            if (processingImage != null) {
                processingMissingId = R.id.loadingImageProcessing;
                final ProgressBar loading = (ProgressBar)ViewBindings.findChildViewById(inflate, R.id.loadingImageProcessing);
                if (loading != null) {
                    processingMissingId = R.id.textViewLoadingPercent;
                    final TickerView percentText = (TickerView)ViewBindings.findChildViewById(inflate, R.id.textViewLoadingPercent);
                    if (percentText != null) {
                        return new ProcessingImageHolder(activity, new ThreeSectionBinding((RelativeLayout)inflate, processingImage, loading, percentText, 0));
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(processingMissingId)));
        }
        // Type 4 needs eight children: four image cells, a grid container that reuses the
        // imageViewMessageOther id, imageViewMore, a progress bar and a warning text. Only a
        // complete set yields an ImageBalloonHolder.
        if (viewType == 4) {
            final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_message_other_multiple_image, parent, false);
            final AppCompatImageView firstImage = (AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.imageViewFirst);
            if (firstImage != null) {
                final AppCompatImageView fourthImage = (AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.imageViewFourth);
                if (fourthImage != null) {
                    final LinearLayoutCompat imageGrid = (LinearLayoutCompat)ViewBindings.findChildViewById(inflate, R.id.imageViewMessageOther);
                    if (imageGrid != null) {
                        final CircleImageView moreImage = (CircleImageView)ViewBindings.findChildViewById(inflate, R.id.imageViewMore);
                        if (moreImage != null) {
                            // For the second and third cells, missingId is set before the lookup
                            // rather than in an else branch; either way the thrown message names
                            // the first view not found.
                            missingId = R.id.imageViewSecond;
                            final AppCompatImageView secondImage = (AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.imageViewSecond);
                            if (secondImage != null) {
                                missingId = R.id.imageViewThird;
                                final AppCompatImageView thirdImage = (AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.imageViewThird);
                                if (thirdImage != null) {
                                    final ProgressBar loading = (ProgressBar)ViewBindings.findChildViewById(inflate, R.id.loadingImage);
                                    if (loading != null) {
                                        final AppCompatTextView warningText = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.textViewWarningImage);
                                        if (warningText != null) {
                                            return new ImageBalloonHolder(activity, new ImageGridBinding((RelativeLayout)inflate, firstImage, fourthImage, imageGrid, moreImage, secondImage, thirdImage, loading, warningText));
                                        }
                                        missingId = R.id.textViewWarningImage;
                                    }
                                    else {
                                        missingId = R.id.loadingImage;
                                    }
                                }
                            }
                        }
                        else {
                            missingId = R.id.imageViewMore;
                        }
                    }
                    else {
                        missingId = R.id.imageViewMessageOther;
                    }
                }
                else {
                    missingId = R.id.imageViewFourth;
                }
            }
            else {
                missingId = R.id.imageViewFirst;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        // Type 100 (TYPING) has a single required child, and its RelativeLayout root is passed to
        // the binding twice.
        if (viewType == 100) {
            final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_message_other_typing, parent, false);
            final RelativeLayout relativeLayout = (RelativeLayout)inflate;
            final AppCompatTextView typingText = (AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.textViewMessageOtherTyping);
            if (typingText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.textViewMessageOtherTyping)));
            }
            return new ChatMessageViewHolder(activity, new LinearRowBinding(relativeLayout, relativeLayout, typingText, 1), 0);
        }
        // Any code outside the set returned by getItemViewType, such as 5, is rejected here, while
        // 999 falls through to the native ad layout below.
        if (viewType != 999) {
            throw new IllegalArgumentException("Unknown viewType: " + viewType);
        }
        // Code 999 inflates the native ad layout, whose only required child is the TemplateView.
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_message_native_ad, parent, false);
        final TemplateView templateView = (TemplateView)ViewBindings.findChildViewById(inflate, R.id.templateView);
        if (templateView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.templateView)));
        }
        return new ChatMessageViewHolder(activity, new NativeAdBinding(1, templateView, (RelativeLayout)inflate));
    }
    
    /**
     * Inserts at the front, so every existing message shifts up one position. With [A, B] stored,
     * adding C gives [C, A, B], and getLastMessage then returns C.
     */
    public final void addMessage(final ChatMessage chatMessage) {
        Intrinsics.checkNotNullParameter(chatMessage, "message");
        this.messages.add(0, chatMessage);
        // Must follow the insert so that getItemCount has already grown by one when RecyclerView
        // handles position 0.
        notifyItemRangeInserted(0, 1);
    }
    
    /**
     * Returns element 0, which is the message most recently passed to addMessage unless it has
     * since been removed. Returns null when the list is empty.
     */
    public final ChatMessage getLastMessage() {
        final List messages = this.messages;
        Intrinsics.checkNotNullParameter(messages, "<this>");
        return (ChatMessage)(messages.isEmpty() ? null : messages.get(0));
    }
    
    public final void removeMessage(final ChatMessage chatMessage) {
        Intrinsics.checkNotNullParameter(chatMessage, "message");
        final List messages = this.messages;
        // indexOf and remove(Object) both match the first equal element, so the index captured
        // here is the one removed. It has to be read before removal, because afterwards the
        // message can no longer be found.
        final int index = messages.indexOf(chatMessage);
        messages.remove(chatMessage);
        // A message that is not in the list removes nothing, so nothing is notified.
        if (index != -1) notifyItemRangeRemoved(index, 1);
    }
    
    /**
     * Replaces the first element equal to the message, so a new instance that equals the stored
     * one takes its place, and only that position is notified. When no element matches, the list
     * is left unchanged and notifyDataSetChanged() is called instead.
     */
    public final void updateMessage(final ChatMessage chatMessage) {
        Intrinsics.checkNotNullParameter(chatMessage, "message");
        final int index = this.messages.indexOf(chatMessage);
        if (index == -1) {
            notifyDataSetChanged();
            return;
        }
        this.messages.set(index, chatMessage);
        notifyItemChanged(index);
    }
}
