/*
 * Slides a panel in and out with translationY animators and lets the user pick one pool row inside
 * it, logging in to that pool over HTTP. A builder collects the views, timing and pool JSON. The
 * private constructor wires a click on the opening view to open(), and a click on the closing view
 * to a check of the session's active Q doctor id before close(). When the closing animator ends,
 * it starts a short action-bar rotation and notifies the listener. Row clicks keep at most one row
 * selected and POST the choice; on success they store it in the session and click the closing view
 * programmatically.
 */
package com.ixbelio.web.visitdoctorapp.ui.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.CustomClasses.CustomTextView;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.Utils.SessionManager;
import com.ixbelio.web.visitdoctorapp.config.Server;
import com.ixbelio.web.visitdoctorapp.ui.interfaces.SlidingWindowListener;
import com.ixbelio.web.visitdoctorapp.ui.util.ActionBarInterpolator;
import com.github.siyamed.shapeimageview.mask.PorterCircularImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An animation utility class which is used to open and close sliding window.
 *
 * Following sample images illustrates the jobs of parts of the sliding window
 *
 *  CLOSING VIEW ---> +---------------------+
 *      |             |                     |
 *      |             |                     |
 * CONTENT VIEW       |    SLIDING WINDOW   |
 *      |             |                     |
 *      |             |                     |
 *      |             |                     |
 *      v             +---------------------+
 *
 *
 * CLOSING VIEW ---> +----------------------+
 *                   |                      |
 *                   |     SLIDING WINDOW   |
 *                   |                      |
 *                   |                      |
 *                   +----------------------+
 *
 * Any view can be CLOSING VIEW or OPENING VIEW, they can be also the same View.
 *
 *
 *  OPENING VIEW --->  +--------------------------+
 *                     |                          |
 *                     |                          |
 *   CONTENT VIEW      |      SLIDING WINDOW      |
 *                     |                          |
 *                     |                          |
 *                     |                          |
 *                     +--------------------------+
 *
 */
public class SlidingWindowAnimation {

    /**
     * Tag passed with the pool login request to postStringTagged.
     */
    private static final String TAG = "SlidingWindow";

    private static final String ROTATION = "rotation";
    /**
     * Used whenever the builder's duration is zero or negative; the closing slide and the
     * action-bar rotation each take a fraction of it.
     */
    private static final int DEFAULT_DURATION = 625;
    private static final float ACTION_BAR_ROTATION_ANGLE = 3f;
    private static final float SLIDING_WINDOW_OPENED_ANGLE = 0f;
    private static final float SLIDIN_WINDOW_CLOSED_ANGLE = -90f;

    private final View mSlidingWindowView;
    private final View mActionBarView;
    private final long mDuration;
    private final TimeInterpolator mInterpolator;
    private final ObjectAnimator mOpeningAnimation;
    private final ObjectAnimator mClosingAnimation;
    /**
     * isOpening and isClosing are true only between onAnimationStart and onAnimationEnd of their
     * own animator; open() and close() check them so a tap during a run does not restart it.
     */
    private boolean isOpening;
    private boolean isClosing;
    private final long mDelay;
    private final boolean mIsRightToLeftLayout;
    private final SlidingWindowListener mListener;
    private int pos;
    private AppCompatSpinner chooseQDoctorSpinner;
    /**
     * Kept so onPoolLogin can click it programmatically after a successful pool login, reusing the
     * closing check.
     */
    private View mClosingView;

    /**
     * One holder per inflated row, in inflation order; addClickListeners reads holders by index,
     * so a row's list position must match its JSON index.
     */
    public List<ViewHolder> listOfHolders = new ArrayList<>();
    private Context context;

    /**
     * The animation utility class uses the builder pattern.
     *
     * Animation requires a SlidingWindow and two other Views to be used as CLOSING_VIEW and
     * OPENING_VIEW. Helper methods are used to set up the needed variables for the animation.
     *
     * Default values:
     *  duration - 625 ms
     *  interpolator -com.ixbelio.web.visitdoctorapp.ui.util.TimeInterpolator
     *
     */
    public static class SlidingWindowBuilder {

        private final View slidingWindowView;
        private final View closingView;
        private final View openingView;
        private View actionBarView;
        private long duration;
        private TimeInterpolator interpolator;
        private long startDelay;
        private boolean isClosedOnStart;
        private boolean isRightToLeftLayout;
        private SlidingWindowListener slidingWindowListener;
        private Context context;
        private LayoutInflater layoutInflater;
        /**
         * Stays null when setQPooldata is never called, and then the constructor builds no rows.
         */
        private JSONArray qPoolData;

        public SlidingWindowBuilder(View slidingWindowView,
                                    View closingView,
                                    View openingView) {
            this.slidingWindowView = slidingWindowView;
            this.openingView = openingView;
            this.closingView = closingView;
        }

        /**
         * Constructs the SlidingWindowAnimation.
         *
         * @param context to use when constructing the SlidingWindowAnimation
         * @return constructed sliding window animation
         */
        public SlidingWindowAnimation build(Context context) {
            // The context is taken here rather than in a setter, so build must receive the context
            // used for row inflation and toasts.
            this.context = context;
            return new SlidingWindowAnimation(this);
        }

        /**
         * The action bar view is rotated after the sliding window has closed.
         *
         * @param actionBarView to be animated after the closing sliding window animation
         * @return
         */
        public SlidingWindowBuilder setActionBarViewForAnimation(View actionBarView) {
            this.actionBarView = actionBarView;
            return this;
        }

        /**
         * @param isClosed true if the SlidingWindow is not visible on start
         * @return
         */
        public SlidingWindowBuilder setClosedOnStart(boolean isClosed) {
            this.isClosedOnStart = isClosed;
            return this;
        }

        /**
         * @param duration the length of the SlidingWindow translation animation.
         * @return
         */
        public SlidingWindowBuilder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        /**
         * @param interpolator the interpolator to be used by the opening animator
         * @return
         */
        public SlidingWindowBuilder setInterpolator(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public SlidingWindowBuilder setQPooldata(String qPoolData) {
            // On malformed JSON the exception is only printed and the array held before (null if
            // none) is kept, so build still succeeds.
            try {
                this.qPoolData = new JSONArray(qPoolData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        /**
         * Sets whether or not the current layout is right to left (RTL)
         *
         * @param isRightToLeftLayout true if layout is right to left, false otherwise
         * @return
         */
        public SlidingWindowBuilder setRightToLeftLayout(boolean isRightToLeftLayout) {
            this.isRightToLeftLayout = isRightToLeftLayout;
            return this;
        }

        /**
         * @param slidingWindowListener
         * @return
         */
        public SlidingWindowBuilder setSlidingWindowListener(SlidingWindowListener slidingWindowListener) {
            this.slidingWindowListener = slidingWindowListener;
            return this;
        }

        /**
         * @param startDelay the amount of time (in milliseconds) to delay
         *                   at the start of an animation.
         * @return
         */
        public SlidingWindowBuilder setStartDelay(long startDelay) {
            this.startDelay = startDelay;
            return this;
        }


    }

    /**
     * Replaces the toggle listener the ViewHolder set on its checkbox with one that also clears
     * every other row, so at most one row stays selected. For rows 0 to 2 with row 1 selected, a
     * click on row 2 selects 2 and clears 0 and 1; a second click on row 2 clears it, leaving none
     * selected.
     */
    private void addClickListeners(final int pos) {
        final ViewHolder vh = listOfHolders.get(pos);
        vh.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listOfHolders.get(pos).checkbox.setSelected(!listOfHolders.get(pos).checkbox.isSelected());

                for (int i = 0; i < listOfHolders.size(); i++) {
                    if (i != pos) {
                        listOfHolders.get(i).checkbox.setSelected(false);
                    }
                }
                // A chosen row logs in to its pool; none chosen is "-1".
                if (vh.checkbox.isSelected()) {
                    loginToPool(vh);
                } else {
                    Visit.getInstance().getSessionManager().setCurrentActiveQDoctorId("-1");
                }
            }
        });
    }

    /**
     * POSTs {doctorId, poolId} to the Q-doctor login. On "success" the pool becomes the current one
     * and the active Q doctor, and the window closes as the done button does.
     */
    private void loginToPool(final ViewHolder vh) {
        // OkHttp calls onFailure and onResponse off the main thread, so both hand the result to
        // onPoolLogin through mSlidingWindowView.post, which runs it on the UI thread where views
        // and toasts may be touched.
        final SessionManager session = Visit.getInstance().getSessionManager();
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mSlidingWindowView.post(() -> onPoolLogin(vh, null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read fully here, on the background thread, before posting; a null
                // passed to onPoolLogin means failure.
                String body = response.body().string();
                mSlidingWindowView.post(() -> onPoolLogin(vh, body));
            }
        };
        try {
            JSONObject json = new JSONObject().put("doctorId", session.getDoctorId()).put("poolId", vh.poolId);
            Visit.getInstance().okHttpRequests.postStringTagged(Server.API_SELECT_DOCTOR, json.toString(), callback, TAG);
        } catch (JSONException | IOException e) {
            onPoolLogin(vh, null);
        }
    }

    /**
     * Success needs a non-null body that parses as a JSON object whose message is exactly success;
     * a missing key yields an empty string from optString. Any other body, including invalid JSON,
     * falls through to deselect the row and show a toast.
     */
    private void onPoolLogin(ViewHolder vh, String body) {
        try {
            if (body != null && new JSONObject(body).optString("message").equals("success")) {
                SessionManager session = Visit.getInstance().getSessionManager();
                session.setCurrentPoolId(vh.poolId);
                // The active Q doctor id is set to the pool id, so the closing view's check now
                // sees a value other than -1.
                session.setCurrentActiveQDoctorId(vh.poolId);
                session.setCurrentActiveQDoctorName(vh.poolName);
                // Clicking the closing view reruns its listener, which now closes the window and
                // shows the Using as toast.
                mClosingView.performClick();
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        vh.checkbox.setSelected(false);
        Toast.makeText(context, "Unable to select " + vh.poolName + ". Please try again.", Toast.LENGTH_LONG).show();
    }

    /**
     * The start and end values come from getBottom and getTop when the animator is built in the
     * constructor, so later layout changes are not picked up. The slide takes about 0.46667 of
     * mDuration, 291 ms at the 625 ms default. The action-bar rotation started at its end takes
     * about 0.53333, 333 ms, so the two run back to back in about mDuration. No interpolator is
     * set here, so ObjectAnimator's default applies, unlike the opening animator.
     */
    private ObjectAnimator buildClosingAnimation() {
        ObjectAnimator objectAnimator = initAnimator(ObjectAnimator.ofFloat(mSlidingWindowView, "translationY",
                mSlidingWindowView.getBottom(),
                mSlidingWindowView.getTop()));

        objectAnimator.setDuration((long) (mDuration * 0.46667f));
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isClosing = true;
                mSlidingWindowView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isClosing = false;
                // GONE is set only after the slide ends, so the window stays drawn for the whole
                // animation.
                mSlidingWindowView.setVisibility(View.GONE);
                // The action-bar rotation follows the slide rather than overlapping it.
                startActionBarAnimation();
                if (mListener != null) {
                    mListener.onSlidingWindowClosed();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        return objectAnimator;
    }

    private ObjectAnimator initAnimator(ObjectAnimator objectAnimator) {

        return objectAnimator;
    }

    /**
     * Slides translationY from the view's top to its bottom, with both values read at build time,
     * over the full mDuration using mInterpolator.
     */
    private ObjectAnimator buildOpeningAnimation() {
        ObjectAnimator objectAnimator = initAnimator(ObjectAnimator.ofFloat(mSlidingWindowView, "translationY",
                mSlidingWindowView.getTop(),
                mSlidingWindowView.getBottom()));

        objectAnimator.setInterpolator(mInterpolator);
        objectAnimator.setDuration(mDuration);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Visibility is restored at start because the window may be INVISIBLE from
                // setClosedOnStart or GONE after a close.
                mSlidingWindowView.setVisibility(View.VISIBLE);
                isOpening = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isOpening = false;
                if (mListener != null) {
                    mListener.onSlidingWindowOpened();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        return objectAnimator;
    }

    /**
     * Centre of the view in its parent's coordinates; width / 2 is integer division, so left 10
     * and width 51 give 10 + 25 = 35.
     */
    private float calculatePivotX(View view) {
        return view.getLeft() + (view.getWidth() / 2);
    }

    private float calculatePivotY(View view) {
        return view.getTop() + (view.getHeight() / 2);
    }

    /**
     * A click closes only when the session holds an active Q doctor id other than -1; a null id
     * and -1 both show the same prompt instead and leave the window open.
     */
    private void setUpClosingView(View closingView) {
        mClosingView = closingView;
        closingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String doctorId = Visit.getInstance().getSessionManager().getCurrentActiveQDoctorId();
                if (doctorId != null && !doctorId.equals("-1")) {
                    close();
                    for (int i = 0; i < listOfHolders.size(); i++) {
                        listOfHolders.get(i).checkbox.isSelected();
                    }
                    Toast.makeText(context, "Using as " + Visit.getInstance().getSessionManager().getCurrentActiveQDoctorName(),
                            Toast.LENGTH_LONG).show();
                } else if (doctorId != null && doctorId.equals("-1")) {
                    Toast.makeText(context, "Please select your name before proceeding to chat with users", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, "Please select your name before proceeding to chat with users", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * The pivot is set on the first global layout, when the opening view has real bounds, and the
     * listener removes itself so it runs once. removeOnGlobalLayoutListener exists from API 16;
     * older releases use the older-named method.
     */
    private void setUpOpeningView(final View openingView) {
        if (mActionBarView != null) {
            mActionBarView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (Build.VERSION.SDK_INT >= 16) {
                                mActionBarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } else {
                                mActionBarView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }
                            // The action bar rotates around the opening view's centre.
                            mActionBarView.setPivotX(calculatePivotX(openingView));
                            mActionBarView.setPivotY(calculatePivotY(openingView));
                        }
                    }
            );
        }
        openingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open();
            }
        });
    }

    /**
     * Inflates one row per array element into root_menu_items without attaching it during
     * inflation, then adds it. With three elements, rows 0 and 1 take poolId and poolName from the
     * JSON, and row 2 gets poolId 0 and the All Chats label. An empty array adds no rows. A
     * missing poolId or poolName throws JSONException, which the constructor catches, and rows
     * already added stay in place.
     */
    private void setUpSelectableViews(JSONArray obj, Context context) throws JSONException {
        LinearLayout llContainerViews = mSlidingWindowView.findViewById(R.id.root_menu_items);
        for (int i = 0; i < obj.length(); i++) {
            View doctorTypeMenuItemView = LayoutInflater.from(context).inflate(
                    R.layout.doctor_type_menu_item_view,
                    llContainerViews,
                    false);
            if (i < obj.length() - 1) {
                JSONObject elem = obj.getJSONObject(i);
                ViewHolder viewHolder = new ViewHolder(doctorTypeMenuItemView, elem.getString("poolId"),
                        elem.getString("poolName"), context);
                listOfHolders.add(viewHolder);
                // addClickListeners(i) needs the holder just added to sit at index i, which holds
                // while listOfHolders starts empty.
                addClickListeners(i);
            } else {
                // The last slot is always the "All Chats" entry
                ViewHolder viewHolder = new ViewHolder(doctorTypeMenuItemView, "0", "All Chats", context);
                listOfHolders.add(viewHolder);
                addClickListeners(i);
            }
            llContainerViews.addView(doctorTypeMenuItemView);
        }
    }

    private void setupQDoctorNameTaggingForChats() {
        chooseQDoctorSpinner = mSlidingWindowView.findViewById(R.id.list_of_q_doctors);
    }

    /**
     * Rotates the action bar from 0 to 3 degrees about the pivot set in setUpOpeningView, over
     * about 0.53333 of mDuration.
     */
    private void startActionBarAnimation() {
        ObjectAnimator mActionBarAnimation = ObjectAnimator.ofFloat(mActionBarView, ROTATION,
                SLIDING_WINDOW_OPENED_ANGLE,
                ACTION_BAR_ROTATION_ANGLE);

        mActionBarAnimation.setDuration((long) (mDuration * 0.53332996f));
        mActionBarAnimation.setInterpolator(new ActionBarInterpolator());
        mActionBarAnimation.start();
    }

    /**
     * Closes sliding window with defined animation
     */
    public void close() {
        if (!isClosing) {
            mClosingAnimation.start();
        }
    }

    /**
     * Opens sliding window with defined animation
     */
    public void open() {
        if (!isOpening) {
            mOpeningAnimation.start();
        }
    }

    /**
     * Listeners are attached before the animators are built; they read the animators only when a
     * click arrives later. mClosingView is stored here before any row can reach onPoolLogin. A
     * non-positive duration falls back to 625 ms, and a null interpolator falls back to the
     * project's TimeInterpolator.
     */
    private SlidingWindowAnimation(SlidingWindowBuilder builder) {
        context = builder.context;
        mActionBarView = builder.actionBarView;
        mListener = builder.slidingWindowListener;
        mSlidingWindowView = builder.slidingWindowView;
        mDuration = builder.duration > 0 ? builder.duration : DEFAULT_DURATION;
        mDelay = builder.startDelay;
        mIsRightToLeftLayout = builder.isRightToLeftLayout;
        mInterpolator = builder.interpolator == null ?
                new com.ixbelio.web.visitdoctorapp.ui.util.TimeInterpolator() : builder.interpolator;

        setUpOpeningView(builder.openingView);
        setUpClosingView(builder.closingView);
        mOpeningAnimation = buildOpeningAnimation();
        mClosingAnimation = buildClosingAnimation();

        // A failing row parse is printed, and construction continues with the rows built so far.
        try {
            if (builder.qPoolData != null) {
                setUpSelectableViews(builder.qPoolData, builder.context);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only Q doctors get the spinner looked up; for everyone else chooseQDoctorSpinner stays
        // null.
        if (Visit.getInstance().getSessionManager().isQDoctor()) {
            setupQDoctorNameTaggingForChats();
        }

        // Shifts the window down by its current height; before layout getHeight() is 0, so this
        // then has no effect.
        mSlidingWindowView.setTranslationY(mSlidingWindowView.getHeight());

        if (builder.isClosedOnStart) {
            // INVISIBLE keeps the window's space in layout, unlike the GONE set after a close.
            mSlidingWindowView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Binds one row's views with ButterKnife, picks the checkbox image by pool id and sets the
     * label. Pool ids 0 to 4 each map to a drawable; any other id leaves the image as inflated.
     * For rows built in setUpSelectableViews, addClickListeners replaces the toggle listener set
     * here.
     */
    static class ViewHolder {
        @BindView(R.id.checkbox)
        PorterCircularImageView checkbox;

        @BindView(R.id.doctor_name)
        CustomTextView doctorName;
        /**
         * poolId and poolName are what loginToPool sends and what onPoolLogin stores in the
         * session.
         */
        final String poolId;
        final String poolName;

        ViewHolder(View itemView, String type, String doctorname, Context context) {
            poolId = type;
            poolName = doctorname;
            // Binding must come before the switch, which dereferences checkbox.
            ButterKnife.bind(this, itemView);
            switch (type) {
                case "0":
                    checkbox.setImageDrawable(context.getResources().getDrawable(R.drawable.check_box_selector_for_all));
                    break;
                case "1":
                    checkbox.setImageDrawable(context.getResources().getDrawable(R.drawable.check_box_selector));
                    break;
                case "2":
                    checkbox.setImageDrawable(context.getResources().getDrawable(R.drawable.check_box_for_b_doc));
                    break;
                case "3":
                    checkbox.setImageDrawable(context.getResources().getDrawable(R.drawable.check_box_forc_doc));
                    break;
                case "4":
                    checkbox.setImageDrawable(context.getResources().getDrawable(R.drawable.check_box_selector_for_d));
                    break;
            }
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox.setSelected(!checkbox.isSelected());
                }
            });
            doctorName.setText(doctorname);
        }
    }
}
