/*
 * Shares text, a file Uri or both through an ACTION_SEND intent shown in the system chooser.
 * Callers fill a Builder, whose MIME type defaults to text/plain, call build to copy its fields
 * into a Share2 whose fields cannot change, and then call shareBySystem.
 */
package com.dortanor.assistant.utils.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Shares a text or a file through the system's chooser.
 */
public class Share2 {
    private final Activity activity;
    private final String contentType;
    private final String textContent;
    private final Uri shareFileUri;

    private Share2(Builder builder) {
        this.activity = builder.activity;
        this.contentType = builder.contentType;
        this.textContent = builder.textContent;
        this.shareFileUri = builder.shareFileUri;
    }

    public void shareBySystem() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The type set on the Builder decides which apps the chooser lists. A file keeps the
        // text/plain default unless setContentType is called.
        intent.setType(contentType);
        if (textContent != null) {
            intent.putExtra(Intent.EXTRA_TEXT, textContent);
        }
        // When a file Uri is set, read permission on it is granted to the receiving app, so the
        // target can open a content Uri.
        if (shareFileUri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, shareFileUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // createChooser shows the picker every time, under the given title, instead of opening a
        // remembered default app.
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }

    public static class Builder {
        private final Activity activity;
        private String contentType = "text/plain";
        private String textContent;
        private Uri shareFileUri;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setTextContent(String textContent) {
            this.textContent = textContent;
            return this;
        }

        public Builder setShareFileUri(Uri shareFileUri) {
            this.shareFileUri = shareFileUri;
            return this;
        }

        public Share2 build() {
            return new Share2(this);
        }
    }
}
