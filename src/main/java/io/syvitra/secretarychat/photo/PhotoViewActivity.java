/*
 * Full-screen image viewer. onCreate reads the intent extras, picks one image address and lets
 * Glide load it into the layout's single ImageView.
 */
package io.syvitra.secretarychat.photo;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import chat.ui.ChatMessage;

import io.syvitra.secretarychat.R;
import io.syvitra.secretarychat.chat.Content;

/**
 * Shows the image of the chat message passed as "KEY_MESSAGE" (or, from a gallery, the one named
 * by "KEY_URL") on the whole screen.
 */
public final class PhotoViewActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_photo_view);
        ChatMessage message = getIntent().getParcelableExtra("KEY_MESSAGE");
        // Without a message extra, content is null and only KEY_URL can supply the image.
        Content content = message != null ? message.content : null;
        ImageView imageView = findViewById(R.id.imageView);
        // A gallery row names the tapped image; a one-image row shows its only one.
        String url = getIntent().getStringExtra("KEY_URL");
        // KEY_URL takes precedence over the message's own image. When neither extra is present,
        // load receives null.
        Glide.with(this).load(url != null ? url : content != null ? content.getImage().getUrl() : null).into(imageView);
    }
}
