/*
 * Draws a square widget in which a fluid bar fills a circle from the bottom in proportion to a
 * 0–100 percentage, with a title showing the number and a caption. The constructors read XML
 * colors, caption text and a background drawable, inflate the child layout and look up the
 * orientation sensor. Attaching to a window starts sensor updates and detaching stops them, and
 * each sensor event tilts the cup and background drawable. setPercentage and animatePercentage set
 * the title and, through setFluidLevel, size the fluid bar from the measured height or an explicit
 * diameter.
 */
package velrato.android.common.structure.presentation.widget.percentagecircle;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.ViewIds;

public class PercentageCircle extends RelativeLayout implements SensorEventListener {

    /**
     * Holds the last value passed to setPercentage, not clamped; animatePercentage starts its
     * animation from it.
     */
    int percentage = 0;
    /**
     * When false, setFluidLevel draws an empty bar whatever the percentage; a change only shows on
     * the next fluid level update.
     */
    private boolean showFluid = true;
    LinearLayout circle;
    LinearLayout fluid;
    LinearLayout cup;
    TextView title;
    TextView caption;
    LinearLayout bgDrawableLayout;
    LinearLayout backgroundLayout;
    private SensorManager sensorManager;
    private Sensor sensor;
    /**
     * Set once from the configuration in initViews; it picks which sensor axis onSensorChanged
     * reads.
     */
    private boolean landscape = false;
    private Drawable bgDrawable;
    private String backgroundColor;
    private String circleColor;
    private String descText;
    /**
     * Null unless setDiameter was called; then it replaces both the measured height and the
     * MATCH_PARENT sizes in setFluidSizeForPercentage.
     */
    private Integer diameter;

    public PercentageCircle(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadAttributes(context, attrs);
    }

    public PercentageCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        loadAttributes(context, attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        // In the layout editor nothing is read or inflated, so the child view fields stay null.
        if (!isInEditMode()) {

            // Load attribute values from XML
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.PercentageCircle,
                    0, 0
            );

            try {
                // Properties
                backgroundColor = a.getString(R.styleable.PercentageCircle_backgroundColor);
                circleColor = a.getString(R.styleable.PercentageCircle_circleColor);
                descText = a.getString(R.styleable.PercentageCircle_descText);
                bgDrawable = a.getDrawable(R.styleable.PercentageCircle_bgDrawable);

            } finally {
                // Recycled in finally so the array is released even if a read throws; the values
                // needed later are already held in fields.
                a.recycle();
            }

            initViews(context);
        }
    }

    private void initViews(Context context) {
        // Load layout
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated children to this view, so the findViewById calls below search
        // them.
        layoutInflater.inflate(R.layout.percentage_circle, this, true);

        // Get views from layout
        circle = (LinearLayout) findViewById(ViewIds.circle);
        fluid = (LinearLayout) findViewById(ViewIds.fluid);
        cup = (LinearLayout) findViewById(ViewIds.cup);
        title = (TextView) findViewById(ViewIds.title);
        caption = (TextView) findViewById(ViewIds.caption);
        bgDrawableLayout = (LinearLayout) findViewById(ViewIds.bg_drawable);
        backgroundLayout = (LinearLayout) findViewById(ViewIds.background);

        // Orientation is sampled only here, so rotating the device without recreating the view
        // leaves the axis choice unchanged.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscape = true;
        }

        // Apply values to views
        circle.setBackgroundColor(Color.parseColor(backgroundColor));
        fluid.setBackgroundColor(Color.parseColor(circleColor));
        caption.setText(descText);
        bgDrawableLayout.setBackgroundDrawable(bgDrawable);

        // Sensor stuff
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // The listener is registered in onAttachedToWindow and unregistered in onDetachedFromWindow.
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (sensorManager != null) {
            // Updates arrive at the game rate while attached and stop in onDetachedFromWindow.
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float angle;

        // Different values in landscape mode
        if (landscape) {
            // For the orientation sensor, values[1] is pitch and values[2] is roll, both in
            // degrees; landscape reads pitch and portrait reads roll.
            angle = event.values[1];
        } else {
            angle = event.values[2];
        }

        // Damps the tilt: a reading of 30 degrees rotates the cup and drawable by 20 degrees.
        angle = angle / 1.5f;

        cup.setRotation(angle);
        bgDrawableLayout.setRotation(angle);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void setShowFluid(boolean showFluid) {
        this.showFluid = showFluid;
    }

    public int getPercentage() {
        return percentage;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keep the view square by using the width spec for both dimensions
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void setText(String text) {
        title.setText(text);
    }

    public void setCaption(String text) {
        caption.setText(text);
    }

    public void setTextColor(int color) {
        title.setTextColor(color);
        caption.setTextColor(color);
    }

    /**
     * Stores the value unclamped for getPercentage, shows it as the title and resizes the fluid
     * bar, which clamps it to 0–100.
     */
    public void setPercentage(int percentage) {
        this.percentage = percentage;
        title.setText(String.valueOf(percentage));
        setFluidLevel(this.percentage);
        invalidate();
    }

    /**
     * Converts the percentage to a bar height only while showFluid is set; otherwise the bar
     * collapses to zero height.
     */
    public void setFluidLevel(float percentage) {
        if (!showFluid) {
            setFluidSizeForPercentage(0);
        } else {
            setFluidSizeForPercentage(percentage);
        }
    }

    public void setDiameter(int diameter) {
        this.diameter = diameter;
    }

    /**
     * Width and height default to -1, which is MATCH_PARENT, and circleHeight to the measured
     * height, which is 0 before the first measure pass and so gives an empty bar. A set diameter
     * replaces all three.
     */
    private void setFluidSizeForPercentage(float percentage) {

        int width = -1;
        int height = -1;
        int circleHeight = getMeasuredHeight();

        if (diameter != null) {
            width = diameter;
            height = diameter;
            circleHeight = diameter;
        }

        // Clamps to 0–100: with circleHeight 200, 75 gives round(0.75 * 200) = 150 px, while 130
        // is cut to 100 and fills all 200 px.
        if (percentage > 100) {
            percentage = 100;
        }
        if (percentage < 0) {
            percentage = 0;
        }

        float floatPxHeight = (percentage / 100f) * circleHeight;
        int pxHeight = Math.round(floatPxHeight);

        // Calculate sizes
        LinearLayout.LayoutParams fluidParams = new LinearLayout.LayoutParams(width, pxHeight); // width,height
        // Aligns the fluid bar to the bottom of its parent so it rises from below.
        fluidParams.gravity = Gravity.BOTTOM;
        RelativeLayout.LayoutParams circleParams = new RelativeLayout.LayoutParams(
                width,
                height
        );
        // Centers the circle, cup, drawable and background layers at the same size so they stay
        // stacked.
        circleParams.addRule(CENTER_IN_PARENT, TRUE);

        // Apply sizes
        circle.setLayoutParams(circleParams);
        cup.setLayoutParams(circleParams);
        bgDrawableLayout.setLayoutParams(circleParams);
        backgroundLayout.setLayoutParams(circleParams);
        fluid.setLayoutParams(fluidParams);
        fluid.invalidate();
    }

    public void animatePercentage(int percentage) {
        // Uses a default duration of 1200 ms.
        animatePercentage(percentage, 1200);
    }

    public void animatePercentage(int percentage, int duration) {
        // The title jumps to the target at once, while the animation runs from the current
        // getPercentage() value to the target. OvershootInterpolator carries it past the target
        // before it settles back.
        title.setText(String.valueOf(percentage));

        PercentageAnimation a = new PercentageAnimation(this, getPercentage(), percentage);
        a.setInterpolator(new OvershootInterpolator());
        a.setDuration(duration);
        startAnimation(a);
    }
}
