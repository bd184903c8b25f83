// Stand-in for GlideToVectorYou (not served; Glide is not on the class path): hands the load to Picasso 2.5.2, which decodes bitmaps only, so an SVG fails and the ImageView keeps what it showed.
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import com.squareup.picasso.Picasso;

public final class GlideToVectorYou {

    private Context context;

    private GlideToVectorYou() {
    }

    public static GlideToVectorYou init() {
        return new GlideToVectorYou();
    }

    public GlideToVectorYou with(Context context) {
        this.context = context;
        return this;
    }

    public void load(Uri uri, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Context ctx = context != null ? context : imageView.getContext();
        Picasso.with(ctx).load(uri).into(imageView);
    }
}
