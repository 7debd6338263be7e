/*
 * Inflates one large layout rooted in a FrameLayout and binds its views by id into typed fields.
 * inflate looks up a fixed array of ids in order and fails on the first missing one with a
 * NullPointerException naming it. It then casts each found view and passes it, by array position,
 * to a constructor whose parameters follow the same order. The constructor copies references into
 * final fields, and getRoot returns the FrameLayout for the caller to display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

import com.cyraren.comicmanhua.mvvm.view.widget.DragFloatActionView;
import com.cyraren.comicmanhua.mvvm.view.widget.ShadowLayout;
import com.cyraren.comicmanhua.mvvm.view.widget.TextSwitchView;
import com.cyraren.comicmanhua.mvvm.view.widget.VipIconView;
import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

public final class HomePageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * bottomContainer, floatButton and hsvUpdateContainer use custom widget classes, so code
   * reaching them through these fields gets that subclass's own methods without a further cast.
   */
  @NonNull
  public final ShadowLayout bottomContainer;

  @NonNull
  public final DragFloatActionView floatButton;

  /**
   * mainFrame and modalFrame are both FrameLayouts filled from adjacent ids, so their order must
   * stay the same in the id array and in the constructor.
   */
  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final FrameLayout modalFrame;

  @NonNull
  public final ImageView ivFreeText;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivCenterIcon;

  @NonNull
  public final ImageView ivIdent;

  @NonNull
  public final ImageView ivIdentIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SpringScrollView hsvFreeContainer;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final RoundImageView rivProfileImage;

  @NonNull
  public final RecyclerView rvFreeContainer;

  @NonNull
  public final SpringLayout scrollContainer;

  /**
   * vHorizontalLine is typed as plain View, so inflate passes its array entry without a cast, and
   * any view class in the layout is accepted there.
   */
  @NonNull
  public final View vHorizontalLine;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextSwitchView hsvUpdateContainer;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvFreeDate;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvGrid;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final RecyclerView rvChannelContainer;

  /**
   * vHorizontalLine2 is likewise a plain View, taken from an uncast array entry.
   */
  @NonNull
  public final View vHorizontalLine2;

  /**
   * There is one parameter per id in inflate's array, with the root first: fifty-five in all,
   * matched purely by position. Many neighbours share a type, such as the run of sixteen TextViews
   * from tvHint1 to tvExtra2, so a shift by one still compiles.
   */
  public HomePageBinding(@NonNull FrameLayout rootView, @NonNull TextView tvHeader,
      @NonNull ShadowLayout bottomContainer, @NonNull ConstraintLayout actionHeadCons,
      @NonNull DragFloatActionView floatButton, @NonNull FrameLayout mainFrame,
      @NonNull FrameLayout modalFrame, @NonNull VipIconView vipIcon1,
      @NonNull VipIconView vipIcon2, @NonNull VipIconView vipIcon3,
      @NonNull VipIconView vipIcon4, @NonNull VipIconView vipIcon5,
      @NonNull ImageView ivBackground, @NonNull ImageView ivFreeText,
      @NonNull ImageView ivLeftIcon, @NonNull ImageView ivRightIcon,
      @NonNull ImageView ivCenterIcon, @NonNull ImageView ivIdent,
      @NonNull ImageView ivIdentIcon, @NonNull TextView tvTitle,
      @NonNull SpringScrollView hsvFreeContainer, @NonNull TextView tvSubtitle,
      @NonNull TextView tvDescription, @NonNull RoundImageView rivProfileImage,
      @NonNull RecyclerView rvFreeContainer, @NonNull SpringLayout scrollContainer,
      @NonNull TextView tvLabel, @NonNull View vHorizontalLine,
      @NonNull TextView tvBookTitle, @NonNull TextView tvUpdate,
      @NonNull ImageView ivUpdateIcon, @NonNull TextView tvUpdateLabel,
      @NonNull TextSwitchView hsvUpdateContainer, @NonNull View vDivider,
      @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull TextView tvHint3,
      @NonNull TextView tvFinish, @NonNull TextView tvPrice, @NonNull TextView tvFreeDate,
      @NonNull TextView tvInfo1, @NonNull TextView tvInfo2, @NonNull TextView tvTag,
      @NonNull TextView tvGrid, @NonNull TextView tvCountdown, @NonNull TextView tvRead,
      @NonNull TextView tvSignIn, @NonNull TextView tvFooter, @NonNull TextView tvExtra1,
      @NonNull TextView tvExtra2, @NonNull RecyclerView rvChannelContainer,
      @NonNull View vHorizontalLine2, @NonNull TextView tvNotice,
      @NonNull ImageView ivNotice, @NonNull TextView tvBottomText) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.floatButton = floatButton;
    this.mainFrame = mainFrame;
    this.modalFrame = modalFrame;
    this.ivFreeText = ivFreeText;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.ivCenterIcon = ivCenterIcon;
    this.ivIdent = ivIdent;
    this.ivIdentIcon = ivIdentIcon;
    this.tvTitle = tvTitle;
    this.hsvFreeContainer = hsvFreeContainer;
    this.tvSubtitle = tvSubtitle;
    this.rivProfileImage = rivProfileImage;
    this.rvFreeContainer = rvFreeContainer;
    this.scrollContainer = scrollContainer;
    this.vHorizontalLine = vHorizontalLine;
    this.tvBookTitle = tvBookTitle;
    this.tvUpdate = tvUpdate;
    this.hsvUpdateContainer = hsvUpdateContainer;
    this.tvFinish = tvFinish;
    this.tvPrice = tvPrice;
    this.tvFreeDate = tvFreeDate;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvTag = tvTag;
    this.tvGrid = tvGrid;
    this.tvCountdown = tvCountdown;
    this.tvRead = tvRead;
    this.tvSignIn = tvSignIn;
    this.tvFooter = tvFooter;
    this.rvChannelContainer = rvChannelContainer;
    this.vHorizontalLine2 = vHorizontalLine2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    /**
     * Inflates with a null parent, so the root's XML layout attributes produce no LayoutParams
     * until a parent adds it. Each id is searched from the root, and findViewById also checks the
     * root itself. The loop throws at the first null, so a layout lacking both tvHint2 and
     * tvNotice reports tvHint2. The result needs a FrameLayout root, or the first cast throws
     * ClassCastException.
     */
    public static HomePageBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_vip, null, false);
        // Array index i becomes v[i] and then constructor argument i + 1, right after the root.
        // For example, index 0, tvHeader, is the second argument, and index 53, tvBottomText, is
        // the last. Adding a view means inserting its id and its cast at the same position in both
        // lists.
        int[] ids = {R.id.tvHeader, R.id.bottomContainer, R.id.actionHeadCons, R.id.floatButton, R.id.mainFrame, R.id.modalFrame, R.id.vipIcon1, R.id.vipIcon2, R.id.vipIcon3, R.id.vipIcon4, R.id.vipIcon5, R.id.ivBackground, R.id.contact_text, R.id.back_button, R.id.right_button, R.id.bottom_top_text, R.id.ivIdent, R.id.ivIdentIcon, R.id.tvTitle, R.id.hsvFreeContainer, R.id.tvSubtitle, R.id.tvDescription, R.id.rivProfileImage, R.id.rvFreeContainer, R.id.scrollContainer, R.id.tvLabel, R.id.divider_view, R.id.tvBookTitle, R.id.tvUpdate, R.id.ivUpdateIcon, R.id.tvUpdateLabel, R.id.hsvUpdateContainer, R.id.vDivider, R.id.tvHint1, R.id.tvHint2, R.id.tvHint3, R.id.tvFinish, R.id.tvPrice, R.id.tvFreeDate, R.id.tvInfo1, R.id.tvInfo2, R.id.tvTag, R.id.more_text, R.id.price_text, R.id.tv_pay, R.id.tvSignIn, R.id.tvFooter, R.id.tvExtra1, R.id.tvExtra2, R.id.rvChannelContainer, R.id.bottom_divider, R.id.tvNotice, R.id.ivNotice, R.id.tvBottomText};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast must match the class the layout actually creates at that id, or
        // ClassCastException is thrown even though every lookup succeeded. The entries v[26],
        // v[32] and v[50] go uncast because their parameters are plain View.
        return new HomePageBinding((FrameLayout) root, (TextView) v[0], (ShadowLayout) v[1], (ConstraintLayout) v[2], (DragFloatActionView) v[3], (FrameLayout) v[4], (FrameLayout) v[5], (VipIconView) v[6], (VipIconView) v[7], (VipIconView) v[8], (VipIconView) v[9], (VipIconView) v[10], (ImageView) v[11], (ImageView) v[12], (ImageView) v[13], (ImageView) v[14], (ImageView) v[15], (ImageView) v[16], (ImageView) v[17], (TextView) v[18], (SpringScrollView) v[19], (TextView) v[20], (TextView) v[21], (RoundImageView) v[22], (RecyclerView) v[23], (SpringLayout) v[24], (TextView) v[25], v[26], (TextView) v[27], (TextView) v[28], (ImageView) v[29], (TextView) v[30], (TextSwitchView) v[31], v[32], (TextView) v[33], (TextView) v[34], (TextView) v[35], (TextView) v[36], (TextView) v[37], (TextView) v[38], (TextView) v[39], (TextView) v[40], (TextView) v[41], (TextView) v[42], (TextView) v[43], (TextView) v[44], (TextView) v[45], (TextView) v[46], (TextView) v[47], (TextView) v[48], (RecyclerView) v[49], v[50], (TextView) v[51], (ImageView) v[52], (TextView) v[53]);
    }
}
