package velrato.android.virtuagym.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * Shows one social update with its comments (SocialUpdateDetailFragment) on its own screen, for
 * hosts that are not the main activity (the challenge activity feed).
 */
public class SocialUpdateDetailActivity extends AppCompatActivity {

    /**
     * The bundle holds the fragment's parameters ("update" as JSON, "open_comment").
     */
    public static Intent createIntent(Context context, Bundle parameters) {
        Intent intent = new Intent(context, SocialUpdateDetailActivity.class);
        intent.putExtra("parameters", parameters);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.content);
        setContentView(content);

        if (savedInstanceState == null) {
            SocialUpdateDetailFragment fragment = new SocialUpdateDetailFragment();
            fragment.setParameters(getIntent().getBundleExtra("parameters"));
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        }
    }
}
