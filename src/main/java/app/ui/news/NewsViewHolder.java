/*
 * Holds the views of one news row, looked up once when the holder is created so binding does not
 * search the layout again. Any field stays null when the layout lacks its id, which is why every
 * use here and in binding checks for null first. The four text views get a link movement method so
 * links in their HTML text respond to taps.
 */
package app.ui.news;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apphuset.cybevo.R;

public final class NewsViewHolder extends RecyclerView.ViewHolder {
    public TextView additionalInfo1View;
    public TextView additionalInfo2View;
    public TextView additionalInfo3View;
    public ImageView backImageView;
    public TextView descriptionView;
    public ImageView thumbImageView;
    public ImageView topImageView;

    public NewsViewHolder(View view) {
        super(view);
        this.thumbImageView = (ImageView) view.findViewById(R.id.ivThumbImage);
        this.topImageView = (ImageView) view.findViewById(R.id.ivTopImage);
        this.backImageView = (ImageView) view.findViewById(R.id.ivBackImage);
        this.additionalInfo1View = (TextView) view.findViewById(R.id.tvAdditionalInfo1);
        this.additionalInfo2View = (TextView) view.findViewById(R.id.tvAdditionalInfo2);
        this.additionalInfo3View = (TextView) view.findViewById(R.id.tvAdditionalInfo3);
        this.descriptionView = (TextView) view.findViewById(R.id.tvDescription);

        if (this.additionalInfo1View != null) {
            // Without this, spans from HtmlCompat render as links but taps on them are not
            // handled.
            this.additionalInfo1View.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (this.additionalInfo2View != null) {
            this.additionalInfo2View.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (this.additionalInfo3View != null) {
            this.additionalInfo3View.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (this.descriptionView != null) {
            this.descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
