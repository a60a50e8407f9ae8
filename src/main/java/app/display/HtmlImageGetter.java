/*
 * Supplies images for HTML text shown in a TextView: each image URL gets a drawable returned at
 * once, and Glide fills it in later. The inner target receives load events, swaps in the
 * placeholder, error or loaded bitmap, sizes it to fit the text view's width and re-sets the text
 * so the view redraws.
 */
package app.display;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.request.Request;

import app.tasks.DispatchRunnable;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.util.Executors;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class HtmlImageGetter implements Html.ImageGetter {
    public final Context context;
    public final TextView textView;

    public HtmlImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String url) {
        HtmlImageGetter.HtmlDrawableTarget htmlDrawableTarget = new HtmlImageGetter.HtmlDrawableTarget();
        // The returned drawable is a placeholder that gets its content once the bitmap has loaded.
        RequestManager requestManager = Glide.with(context);
        RequestBuilder requestBuilder = requestManager.asBitmap();
        requestBuilder = requestBuilder.load(url);
        requestBuilder.into(htmlDrawableTarget);
        return (Drawable) htmlDrawableTarget;
    }

    public final class HtmlDrawableTarget extends BitmapDrawable implements Target {
        public Drawable drawable;

        public HtmlDrawableTarget() {
            // Starts with a 1x1 bitmap so the span has a drawable before loading; the draw
            // override never paints it, only the swapped-in drawable.
            super(HtmlImageGetter.this.context.getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void onLoadStarted(Drawable errorDrawable) {
            // Any drawable Glide supplies at start is shown until the bitmap arrives; null is
            // ignored.
            if (errorDrawable != null) {
                this.setDrawable(errorDrawable);
            }

        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            if (errorDrawable != null) {
                this.setDrawable(errorDrawable);
            }

        }

        @Override
        public void onResourceReady(Object resource, Transition transition) {
            Bitmap bitmap = (Bitmap) resource;

            // Wraps the loaded bitmap so setDrawable can size it like any other drawable.
            this.setDrawable((Drawable) (new BitmapDrawable(HtmlImageGetter.this.context.getResources(), bitmap)));
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
            if (placeholder != null) {
                this.setDrawable(placeholder);
            }

        }

        @Override
        public void getSize(SizeReadyCallback cb) {
            // Size reporting is posted to the text view's message queue and handed to
            // DispatchRunnable with the callback and this getter, instead of being answered
            // inline.
            HtmlImageGetter.this.textView.post(new DispatchRunnable(cb, HtmlImageGetter.this));
        }

        @Override
        public void removeCallback(SizeReadyCallback cb) {

        }

        /**
         * getRequest always returns null and setRequest keeps nothing, so this target holds no
         * reference to its load request.
         */
        @Override
        public Request getRequest() {
            return null;
        }

        @Override
        public void setRequest(Request request) {

        }

        public final void setDrawable(Drawable drawable) {
            this.drawable = drawable;
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            int width = HtmlImageGetter.this.textView.getMeasuredWidth();
            // Scale down to the text view's width, keeping the aspect ratio.
            if (intrinsicWidth > width) {
                int resizedWidth = width;
                // For example an 800x600 image in a 400-pixel-wide view becomes 400x300; the
                // wrapper and the inner drawable get the same bounds.
                int resizedHeight = intrinsicHeight * width / intrinsicWidth;
                drawable.setBounds(0, 0, resizedWidth, resizedHeight);
                this.setBounds(0, 0, resizedWidth, resizedHeight);
            } else {
                drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                this.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            }

            // Re-setting the same text makes the text view lay out again, so the new bounds and
            // picture appear.
            HtmlImageGetter.this.textView.setText(HtmlImageGetter.this.textView.getText());

        }

        @Override
        public void draw(Canvas canvas) {
            // Before any load event there is no inner drawable, so nothing is drawn.
            if (this.drawable != null) {
                this.drawable.draw(canvas);
            }

        }

        /**
         * Lifecycle callbacks are left empty; this target does not react to start, stop or
         * destroy.
         */
        @Override
        public void onStart() {

        }

        @Override
        public void onStop() {

        }

        @Override
        public void onDestroy() {

        }
    }
}
