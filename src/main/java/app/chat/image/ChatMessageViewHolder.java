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

/**
 * One holder for every chat row type; the constructor sets viewType, and bind() casts binding to
 * the class that matches it, so a wrong pairing throws ClassCastException.
 */
public final class ChatMessageViewHolder extends MessageViewHolder {
    public static final int TYPE_DEFAULT = 0;
    // Selects the layout handled by bind(): 0 text, 1 native ad, 2 image, 3 other text, 4 typing
    public final int viewType;
    public final AppCompatActivity activity;
    public final ViewBinding binding;

    /**
     * viewType 0: plain text row with an unread indicator.
     */
    public ChatMessageViewHolder(AppCompatActivity saveCallback, LinearRowBinding linearRowBinding) {
        super(checkedRoot(saveCallback, (LinearLayout) linearRowBinding.container));
        this.viewType = 0;
        this.activity = saveCallback;
        this.binding = linearRowBinding;
    }

    @Override
    public final void bind(ChatMessage message) {
        int i = this.viewType;
        AppCompatActivity saveCallback = this.activity;
        Object obj = this.binding;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(message, "message");
                LinearRowBinding linearRowBinding = (LinearRowBinding) obj;
                linearRowBinding.label.setText(message.content.getMessage());
                View view = linearRowBinding.divider;
                ((AppCompatImageView) view).setVisibility(message.isError ? 0 : 8);
                // The swapped argument order gives different behaviours: the label opens the
                // action dialog, and the indicator marks the message read.
                MessageClickListener messageClickListener = new MessageClickListener(this, message);
                linearRowBinding.label.setOnClickListener(messageClickListener);
                ((AppCompatImageView) view).setOnClickListener(new MessageClickListener(message, this));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(message, "message");
                NativeTemplateStyle.Builder styleBuilder = new NativeTemplateStyle.Builder();
                styleBuilder.withMainBackgroundColor(new ColorDrawable(AppUtils.getColor(saveCallback, R.color.white)));
                TemplateView templateView = (TemplateView) ((NativeAdBinding) obj).view;
                templateView.setStyles(styleBuilder.build());
                templateView.setNativeAd(message.nativeAd);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(saveCallback, "<this>");
                // Max bubble width in pixels; the cast drops the fraction.
                int dimension = (int) saveCallback.getResources().getDimension(R.dimen.other_text_max_width);
                Content content = message.content;
                Image image = content != null ? content.getImage() : null;
                // ratio is width over height, and a missing image falls back to 1 for a square.
                // Example: 600 px wide at ratio 1.5 gives a height of 400.
                float ratio = image != null ? image.getRatio() : 1.0f;
                ItemContactBinding itemContactBinding = (ItemContactBinding) obj;
                ((AppCompatImageView) itemContactBinding.badge).getLayoutParams().width = dimension;
                int i2 = (int) (dimension / ratio);
                ((AppCompatImageView) itemContactBinding.badge).getLayoutParams().height = i2;
                // 4 is INVISIBLE, so the text keeps its space in the layout.
                itemContactBinding.title.setVisibility(4);
                ((CircleImageView) itemContactBinding.photo).setVisibility(8);
                RequestManager requestManager = Glide.with(saveCallback);
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) itemContactBinding.badge;
                // Clears any load still bound to this recycled view so an earlier message's image
                // cannot appear here.
                requestManager.clear(appCompatImageView2);
                ((ProgressBar) itemContactBinding.subtitle).setVisibility(0);
                RequestManager requestManager2 = Glide.with(saveCallback);
                Content content2 = message.content;
                Image image2 = content2 != null ? content2.getImage() : null;
                requestManager2.asDrawable().load(image2 != null ? image2.getUrl() : null).override(dimension, i2).transition(DrawableTransitionOptions.withCrossFade()).listener(new ReplyHandler(this)).into((AppCompatImageView) itemContactBinding.badge);
                Content content3 = message.content;
                Image image3 = content3 != null ? content3.getImage() : null;
                // Only an empty URL takes this branch: a null URL does not equal "" and falls
                // through to the normal listeners.
                if (Intrinsics.areEqual(image3 != null ? image3.getUrl() : null, "")) {
                    ((ProgressBar) itemContactBinding.subtitle).setVisibility(8);
                    ((CircleImageView) itemContactBinding.photo).setVisibility(8);
                    itemContactBinding.title.setVisibility(0);
                    ((AppCompatImageView) itemContactBinding.badge).setOnClickListener(v -> Toast.makeText(saveCallback, itemContactBinding.title.getText(), Toast.LENGTH_SHORT).show());
                    return;
                }
                ((AppCompatImageView) itemContactBinding.badge).setOnClickListener(new MessageImageClickListener(this, message, 0));
                ((CircleImageView) itemContactBinding.photo).setOnClickListener(new MessageImageClickListener(this, message, 1));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(message, "message");
                String message2 = message.content.getMessage();
                ItemContactBinding itemContactBinding2 = (ItemContactBinding) obj;
                itemContactBinding2.title.setText(message2);
                itemContactBinding2.title.setOnClickListener(new SettingsClickListener(0));
                AppCompatTextView appCompatTextView = itemContactBinding2.title;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.textViewMessageOther");
                SpeechUtils.applyMarkdown(appCompatTextView, false, 3);
                ((AppCompatButton) itemContactBinding2.badge).setOnClickListener(new ClickHandler(this, 1, message));
                // The button is shown for code blocks, long texts and markdown tables
                boolean z = StringsKt.contains(message2, "```", false) || message2.length() > 500;
                // Whitespace is removed first so a table rule like "| --- | --- |" becomes
                // "|---|---|" and matches the pattern below.
                Pattern compile = Pattern.compile("\\s");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                String replaceAll = compile.matcher(message2).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
                // The table scan runs only when neither earlier test has already shown the button.
                if (!z) {
                    Pattern compile2 = Pattern.compile("(\\|-+)+\\|");
                    Intrinsics.checkNotNullExpressionValue(compile2, "compile(pattern)");
                    if (compile2.matcher(replaceAll).find()) {
                        z = true;
                    }
                }
                ((AppCompatButton) itemContactBinding2.badge).setVisibility(z ? 0 : 8);
                ((CircleImageView) itemContactBinding2.photo).setOnClickListener(new ProductClickListener(this, message, message2, 1));
                return;
            default:
                Intrinsics.checkNotNullParameter(message, "message");
                LinearRowBinding linearRowBinding2 = (LinearRowBinding) obj;
                // Appends ❚ after the partial text on every bind; the text is replaced, not
                // accumulated.
                linearRowBinding2.label.setText(message.content.getMessage() + "❚");
                return;
        }
    }

    /**
     * Runs inside the super(...) argument so that both null checks happen before the base
     * constructor sees the view.
     */
    private static ViewGroup checkedRoot(AppCompatActivity saveCallback, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(saveCallback, "activity");
        Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.root");
        return viewGroup;
    }

    /**
     * viewType 2: image row.
     */
    public ChatMessageViewHolder(AppCompatActivity saveCallback, ItemContactBinding itemContactBinding) {
        super(checkedRoot(saveCallback, itemContactBinding.getContainer()));
        this.viewType = 2;
        this.activity = saveCallback;
        this.binding = itemContactBinding;
    }

    /**
     * The int only selects this overload; viewType 3 reuses ItemContactBinding for the text reply
     * layout.
     */
    public ChatMessageViewHolder(AppCompatActivity saveCallback, ItemContactBinding itemContactBinding, int i) {
        super(checkedRoot(saveCallback, (ConstraintLayout) itemContactBinding.container));
        this.viewType = 3;
        this.activity = saveCallback;
        this.binding = itemContactBinding;
    }

    /**
     * viewType 1: native ad row.
     */
    public ChatMessageViewHolder(AppCompatActivity saveCallback, NativeAdBinding nativeAdBinding) {
        super(checkedRoot(saveCallback, nativeAdBinding.getContainer()));
        this.viewType = 1;
        this.activity = saveCallback;
        this.binding = nativeAdBinding;
    }

    /**
     * The int only selects this overload; viewType 4 reuses LinearRowBinding for the typing row.
     */
    public ChatMessageViewHolder(AppCompatActivity saveCallback, LinearRowBinding linearRowBinding, int i) {
        super(checkedRoot(saveCallback, linearRowBinding.getContainer()));
        this.viewType = 4;
        this.activity = saveCallback;
        this.binding = linearRowBinding;
    }
}
