/*
 * Shows one banner page. onCreateView inflates the layout, attaches the click listener set earlier
 * and picks the title colour; onResume reads title and image from the fragment arguments each time
 * the page resumes. Image names starting with img_banner_default are looked up as local drawables,
 * and any other name is loaded with Glide from the server's banner thumbnail path.
 * setClickListener has to be called before the view is created, or the listener is never attached.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import velrato.android.common.Api;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;

import mobidapt.android.common.util.StringUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class BannerFragment extends Fragment {

    private View view;
    private TextView title;
    private ImageView image;
    private View.OnClickListener clickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.banner, container, false);

        // A null listener leaves the banner with no click handler.
        view.setOnClickListener(clickListener);

        image = (ImageView)view.findViewById(R.id.banner_img);
        title = (TextView)view.findViewById(R.id.banner_title);

        // With no listener the title gets one fixed colour; with a listener it gets a colour state
        // list, so it can change appearance with the view's state.
        if (clickListener == null) {
            title.setTextColor(getResources().getColor(R.color.landing_page_banner_title_normal));
        } else {
            title.setTextColor(getResources().getColorStateList(R.color.landing_page_banner_title));
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The arguments bundle is expected to be set, as BannerPagerAdapter does; a null bundle
        // would make the next line throw.
        Bundle bundle = getArguments();
        String img = bundle.getString("image");
        String titleString = bundle.getString("title");

        boolean displayTitle = StringUtils.isNotEmpty(titleString);
        title.setVisibility(displayTitle ? View.VISIBLE : View.GONE);
        // The separator is shown exactly when the title is hidden, so the layout shows one of the
        // two.
        view.findViewById(R.id.separator).setVisibility(displayTitle ? View.GONE : View.VISIBLE);
        if (displayTitle) {
            title.setText(titleString);
        }

        if(img != null && img.startsWith("img_banner_default")) {
            // getIdentifier resolves the drawable by its name in the app package and returns 0
            // when no such drawable exists.
            int resId = getResources().getIdentifier(img, "drawable", Virtuagym.context.getPackageName());
            image.setImageResource(resId);
        } else {
            String imgUrl = Api.settings.getBaseUrl() + "/thumb/content_banner/iphone_retina/" + img;
            // fitCenter scales the whole banner into the view, and SOURCE caches the original
            // download on disk.
            Glide.with(getContext())
                    .load(imgUrl)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(image);
        }
    }

    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }
}
