/*
 * Renders every kind of chat row from one holder class. Each constructor overload fixes viewType
 * and stores the matching view binding. bind switches on viewType, casts that binding back and
 * fills it from a ChatMessage. Plain text rows show an error marker that resends on tap, and ad
 * rows hand the message's native ad to a template. Image rows size the image slot from the image
 * ratio and load it through Glide behind a progress bar, other-text rows render markdown and
 * decide on a full-screen button, and typing rows append a trailing block character.
 */
package app.chat.image;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;
import app.billing.flow.ClickHandler;
import app.billing.flow.ProductClickListener;
import app.speech.AppUtils;
import app.speech.SpeechUtils;
import app.ui.ItemContactBinding;
import app.ui.LinearRowBinding;
import app.ui.NativeAdBinding;
import chat.ui.ChatMessage;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.ads.nativetemplates.TemplateView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import io.syvitra.secretarychat.R;
import io.syvitra.secretarychat.chat.Content;
import io.syvitra.secretarychat.chat.Image;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBinding;

import java.util.regex.Pattern;

public final class ChatMessageViewHolder extends MessageViewHolder {
    /**
     * Equals the viewType set by the two-argument LinearRowBinding constructor.
     */
    public static final int TYPE_DEFAULT = 0;
    // Selects the layout handled by bind(): 0 text, 1 native ad, 2 image, 3 other text, 4 typing
    public final int viewType;
    public final AppCompatActivity activity;
    /**
     * Typed as ViewBinding because its concrete class depends on viewType; bind and the click
     * listeners cast it back, so constructor and viewType must always agree or a
     * ClassCastException follows.
     */
    public final ViewBinding binding;

    /**
     * The two-argument LinearRowBinding overload makes a plain text row; the overload with an
     * extra int makes the typing row (viewType 4), and that int is never read.
     */
    public ChatMessageViewHolder(AppCompatActivity activity, LinearRowBinding linearRowBinding) {
        // checkedRoot does the null checks inside the super call, because nothing may run before
        // the superclass constructor.
        super(checkedRoot(activity, (LinearLayout) linearRowBinding.container));
        this.viewType = 0;
        this.activity = activity;
        this.binding = linearRowBinding;
    }

    @Override
    public final void bind(ChatMessage message) {
        int type = this.viewType;
        AppCompatActivity activity = this.activity;
        Object rowBinding = this.binding;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(message, "message");
                LinearRowBinding linearRowBinding = (LinearRowBinding) rowBinding;
                linearRowBinding.label.setText(message.content.getMessage());
                // The divider view is the error marker: visible only while message.isError is set,
                // and GONE otherwise so it takes no space.
                View view = linearRowBinding.divider;
                ((AppCompatImageView) view).setVisibility(message.isError ? View.VISIBLE : View.GONE);
                // Tapping the label opens the message action dialog, while tapping the error
                // marker resends the message; the two listeners differ only in constructor
                // argument order.
                MessageClickListener messageClickListener = new MessageClickListener(this, message);
                linearRowBinding.label.setOnClickListener(messageClickListener);
                ((AppCompatImageView) view).setOnClickListener(new MessageClickListener(message, this));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(message, "message");
                NativeTemplateStyle.Builder styleBuilder = new NativeTemplateStyle.Builder();
                styleBuilder.withMainBackgroundColor(new ColorDrawable(AppUtils.getColor(activity, R.color.white)));
                TemplateView templateView = (TemplateView) ((NativeAdBinding) rowBinding).view;
                templateView.setStyles(styleBuilder.build());
                templateView.setNativeAd(message.nativeAd);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(activity, "<this>");
                // Width is the other_text_max_width dimension truncated to whole pixels; the ratio
                // falls back to 1.0, a square slot, when the message has no content or no image.
                int dimension = (int) activity.getResources().getDimension(R.dimen.other_text_max_width);
                Content content = message.content;
                Image image = content != null ? content.getImage() : null;
                float ratio = image != null ? image.getRatio() : 1.0f;
                ItemContactBinding itemContactBinding = (ItemContactBinding) rowBinding;
                ((AppCompatImageView) itemContactBinding.badge).getLayoutParams().width = dimension;
                // Height is width divided by ratio: a 600 px width with ratio 1.5 gives a 600 by
                // 400 slot.
                int height = (int) (dimension / ratio);
                ((AppCompatImageView) itemContactBinding.badge).getLayoutParams().height = height;
                // INVISIBLE, so the text keeps its space in the layout.
                itemContactBinding.title.setVisibility(View.INVISIBLE);
                ((CircleImageView) itemContactBinding.photo).setVisibility(View.GONE);
                RequestManager requestManager = Glide.with(activity);
                AppCompatImageView imageView = (AppCompatImageView) itemContactBinding.badge;
                // Clearing the earlier request on the reused image view keeps a previous row's
                // image from landing here after recycling.
                requestManager.clear(imageView);
                ((ProgressBar) itemContactBinding.subtitle).setVisibility(View.VISIBLE);
                // The progress bar is shown before the new load starts, and ImageRowLoadListener
                // receives this holder for the load callbacks.
                RequestManager requestManager2 = Glide.with(activity);
                Content content2 = message.content;
                Image image2 = content2 != null ? content2.getImage() : null;
                // The request is sized to the computed slot so the decoded image matches the
                // layout, and it fades in with a cross-fade.
                requestManager2.asDrawable().load(image2 != null ? image2.getUrl() : null).override(dimension, height).transition(DrawableTransitionOptions.withCrossFade()).listener(new ImageRowLoadListener(this)).into((AppCompatImageView) itemContactBinding.badge);
                Content content3 = message.content;
                Image image3 = content3 != null ? content3.getImage() : null;
                // An empty URL means there is nothing to show: the progress bar is hidden, the
                // text is shown instead, and a tap on the image area shows that text as a short
                // toast, though the Glide request above was already issued. Otherwise the image
                // opens the photo viewer and the round photo opens the action dialog.
                if (Intrinsics.areEqual(image3 != null ? image3.getUrl() : null, "")) {
                    ((ProgressBar) itemContactBinding.subtitle).setVisibility(View.GONE);
                    ((CircleImageView) itemContactBinding.photo).setVisibility(View.GONE);
                    itemContactBinding.title.setVisibility(View.VISIBLE);
                    ((AppCompatImageView) itemContactBinding.badge).setOnClickListener(v -> Toast.makeText(activity, itemContactBinding.title.getText(), Toast.LENGTH_SHORT).show());
                    return;
                }
                ((AppCompatImageView) itemContactBinding.badge).setOnClickListener(new MessageImageClickListener(this, message, 0));
                ((CircleImageView) itemContactBinding.photo).setOnClickListener(new MessageImageClickListener(this, message, 1));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(message, "message");
                // Text and typing rows require non-null content; only the image branch tolerates a
                // missing one.
                String text = message.content.getMessage();
                ItemContactBinding textBinding = (ItemContactBinding) rowBinding;
                textBinding.title.setText(text);
                textBinding.title.setOnClickListener(new NoOpClickListener(0));
                AppCompatTextView messageView = textBinding.title;
                Intrinsics.checkNotNullExpressionValue(messageView, "binding.textViewMessageOther");
                SpeechUtils.applyMarkdown(messageView, false, 3);
                ((AppCompatButton) textBinding.badge).setOnClickListener(new ClickHandler(this, 1, message));
                // The button is shown for code blocks, long texts and markdown tables
                boolean showFullScreen = StringsKt.contains(text, "```", false) || text.length() > 500;
                // The length test counts raw characters, so a 501-character message gets the
                // button without any markdown. Whitespace is stripped before the table test so
                // spaced rules still match: "| --- | --- |" becomes "|---|---|".
                Pattern whitespace = Pattern.compile("\\s");
                Intrinsics.checkNotNullExpressionValue(whitespace, "compile(pattern)");
                String compact = whitespace.matcher(text).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(compact, "nativePattern.matcher(in…).replaceAll(replacement)");
                // The table pattern is compiled and run only when neither cheaper test has already
                // chosen the button.
                if (!showFullScreen) {
                    Pattern tableRule = Pattern.compile("(\\|-+)+\\|");
                    Intrinsics.checkNotNullExpressionValue(tableRule, "compile(pattern)");
                    // find searches the whole compacted text, so a single bar, dashes, bar
                    // sequence such as "|-|" anywhere turns the button on.
                    if (tableRule.matcher(compact).find()) {
                        showFullScreen = true;
                    }
                }
                ((AppCompatButton) textBinding.badge).setVisibility(showFullScreen ? View.VISIBLE : View.GONE);
                ((CircleImageView) textBinding.photo).setOnClickListener(new ProductClickListener(this, message, text, 1));
                return;
            default:
                // Covers viewType 4 and any other value not handled above.
                Intrinsics.checkNotNullParameter(message, "message");
                LinearRowBinding typingBinding = (LinearRowBinding) rowBinding;
                typingBinding.label.setText(message.content.getMessage() + "❚");
                return;
        }
    }

    /**
     * Returns the same group unchanged after the checks, so it can be handed straight to super.
     */
    private static ViewGroup checkedRoot(AppCompatActivity activity, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.root");
        return viewGroup;
    }

    /**
     * Without the int this makes the image row (viewType 2) rooted at getContainer; with the int
     * it makes the other-text row (viewType 3) rooted at the container cast to ConstraintLayout,
     * and the int is ignored.
     */
    public ChatMessageViewHolder(AppCompatActivity activity, ItemContactBinding itemContactBinding) {
        super(checkedRoot(activity, itemContactBinding.getContainer()));
        this.viewType = 2;
        this.activity = activity;
        this.binding = itemContactBinding;
    }

    public ChatMessageViewHolder(AppCompatActivity activity, ItemContactBinding itemContactBinding, int variant) {
        super(checkedRoot(activity, (ConstraintLayout) itemContactBinding.container));
        this.viewType = 3;
        this.activity = activity;
        this.binding = itemContactBinding;
    }

    /**
     * Native ad row, viewType 1.
     */
    public ChatMessageViewHolder(AppCompatActivity activity, NativeAdBinding nativeAdBinding) {
        super(checkedRoot(activity, nativeAdBinding.getContainer()));
        this.viewType = 1;
        this.activity = activity;
        this.binding = nativeAdBinding;
    }

    public ChatMessageViewHolder(AppCompatActivity activity, LinearRowBinding linearRowBinding, int variant) {
        super(checkedRoot(activity, linearRowBinding.getContainer()));
        this.viewType = 4;
        this.activity = activity;
        this.binding = linearRowBinding;
    }
}
