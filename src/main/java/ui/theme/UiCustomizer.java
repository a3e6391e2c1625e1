/*
 * Applies a UiCustomization to the challenge screen: window colors first, then per-view styling as
 * views are created. applyViewCustomization picks a handler by the view's type and, for most
 * types, by the style resource from its attributes or by its id. The handler reads the matching
 * sub-customization and applies only the values that are set. Colors arrive as hex strings parsed
 * by Customization.parseHexColorCode, and a null result leaves the view's own color untouched.
 * Drawable changes go through applyTintToDrawable and applyCornerRadius, which unwrap inset,
 * state-list and ripple drawables recursively before changing the drawable inside.
 */
package ui.theme;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.adyen.threeds2.R;
import com.adyen.threeds2.customization.ButtonCustomization;
import com.adyen.threeds2.customization.Customization;
import com.adyen.threeds2.customization.ExpandableInfoCustomization;
import com.adyen.threeds2.customization.LabelCustomization;
import com.adyen.threeds2.customization.ScreenCustomization;
import com.adyen.threeds2.customization.SelectionItemCustomization;
import com.adyen.threeds2.customization.TextBoxCustomization;
import com.adyen.threeds2.customization.ToolbarCustomization;
import com.adyen.threeds2.customization.UiCustomization;
import com.adyen.threeds2.internal.ui.widget.DividerView;
import com.adyen.threeds2.internal.ui.widget.ExpandableInfoTextView;
import com.adyen.threeds2.internal.ui.widget.ToolbarView;

/**
 * UI Customizer
 */
public final class UiCustomizer {
  /**
   * May be null. Both entry points return early in that case, so each private handler assumes it
   * is non-null.
   */
  private final UiCustomization uiCustomization;

  public UiCustomizer(UiCustomization uiCustomization) {
    this.uiCustomization = uiCustomization;
  }

  /**
   * Used for borderless buttons. The tint also recolors the ripple itself, not only the drawable
   * inside it. A null customization leaves the button unchanged.
   */
  private void applyButtonStyle(Button button, ButtonCustomization customization) {
    if (customization == null) {
      return;
    }
    final Integer backgroundColor = Customization.parseHexColorCode(customization.getBackgroundColor());
    if (backgroundColor != null) {
      applyTintToDrawable(button.getBackground(), backgroundColor, true);
    }
    applyButtonCorner(button, customization);
  }

  /**
   * Used for colored buttons. Only the drawable inside the ripple is tinted, so the ripple keeps
   * its own highlight color.
   */
  private void applyColoredButtonStyle(Button button, ButtonCustomization customization) {
    if (customization == null) {
      return;
    }
    final Integer backgroundColor = Customization.parseHexColorCode(customization.getBackgroundColor());
    if (backgroundColor != null) {
      applyTint(button.getBackground(), backgroundColor);
    }
    applyButtonCorner(button, customization);
  }

  /**
   * Each value applies on its own, so a background color that fails to parse does not stop the
   * status bar color. The background is set as a new ColorDrawable, which replaces whatever the
   * window had before.
   */
  void applyWindowCustomization(Window window) {
    if (uiCustomization == null) {
      return;
    }
    final ScreenCustomization screenCustomization = uiCustomization.getScreenCustomization();
    if (screenCustomization == null) {
      return;
    }
    final Integer backgroundColor = Customization.parseHexColorCode(screenCustomization.getBackgroundColor());
    if (backgroundColor != null) {
      final ColorDrawable drawable = new ColorDrawable(backgroundColor);
      drawable.setTint(backgroundColor);
      window.setBackgroundDrawable(drawable);
    }
    final Integer statusBarColor = Customization.parseHexColorCode(screenCustomization.getStatusBarColor());
    if (statusBarColor != null) {
      window.setStatusBarColor(statusBarColor);
    }
  }

  /**
   * Walks down the drawable tree: an inset drawable is unwrapped, each child of a state list is
   * visited, and a GradientDrawable gets the radius; other types are ignored. GradientDrawable
   * takes the radius in pixels, so the value is applied as given, without unit conversion.
   */
  private void applyCornerRadius(Drawable drawable, Integer cornerRadius) {
    if (drawable == null || cornerRadius == null) {
      return;
    }
    if (drawable instanceof InsetDrawable) {
      final InsetDrawable insetDrawable = (InsetDrawable) drawable;
      applyCornerRadius(insetDrawable.getDrawable(), cornerRadius);
    } else if (drawable instanceof StateListDrawable) {
      final DrawableContainer.DrawableContainerState constantState = (DrawableContainer.DrawableContainerState) ((DrawableContainer) drawable).getConstantState();
      if (constantState != null) {
        for (int i = 0; i < constantState.getChildren().length; i++) {
          applyCornerRadius(constantState.getChild(i), cornerRadius);
        }
      }
    } else if (drawable instanceof GradientDrawable) {
      ((GradientDrawable) drawable).setCornerRadius(cornerRadius.intValue());
    }
    // Checked apart from the chain above because a ripple is none of those three types. Only its
    // first layer is visited, and a ripple with no layers stops at the null check in the recursive
    // call.
    if (drawable instanceof RippleDrawable) {
      final RippleDrawable rippleDrawable = (RippleDrawable) drawable;
      final Drawable firstLayerDrawable = rippleDrawable.getNumberOfLayers() > 0 ? rippleDrawable.getDrawable(0) : null;
      applyCornerRadius(firstLayerDrawable, cornerRadius);
    }
  }

  /**
   * attrs must not be null. A view without a style attribute reports 0 here, which matches no
   * style check below, so such buttons get nothing and plain text views get the label fallback.
   */
  void applyViewCustomization(View view, AttributeSet attrs) {
    if (uiCustomization == null) {
      return;
    }
    int styleResId = attrs.getStyleAttribute();
    // The order matters: CompoundButton is tested before Button, and Button and EditText are
    // tested before TextView, because each is a subclass of the later type and would otherwise
    // reach the wrong handler. ViewGroup is the last fallback.
    if (view instanceof ProgressBar) {
      applyProgressBarStyle((ProgressBar) view, styleResId);
    } else if (view instanceof CompoundButton) {
      applyCompoundButtonTint((CompoundButton) view);
    } else if (view instanceof Button) {
      applyButtonStyleByAttribute((Button) view, styleResId);
    } else if (view instanceof EditText) {
      applyTextBoxStyle((EditText) view);
    } else if (view instanceof TextView) {
      applyTextStyleByAttribute((TextView) view, styleResId);
    } else if (view instanceof ToolbarView) {
      applyToolbarStyle((ToolbarView) view);
    } else if (view instanceof ExpandableInfoTextView) {
      applyExpandableInfoStyle((ExpandableInfoTextView) view);
    } else if (view instanceof DividerView) {
      applyDividerStyle((DividerView) view);
    } else if (view instanceof ViewGroup) {
      applySelectItemStyle(view, styleResId);
    }
  }

  /**
   * Only a progress bar with this exact style is recolored, and it takes the toolbar background
   * color rather than a color of its own.
   */
  private void applyProgressBarStyle(ProgressBar view, int styleResId) {
    if (styleResId == R.style.Widget_ThreeDS2_ProgressBar) {
      final ToolbarCustomization toolbarCustomization = uiCustomization.getToolbarCustomization();
      if (toolbarCustomization != null) {
        final Integer backgroundColor = Customization.parseHexColorCode(toolbarCustomization.getBackgroundColor());
        if (backgroundColor != null) {
          applyTint(view.getIndeterminateDrawable(), backgroundColor);
        }
      }
    }
  }

  /**
   * A single-color list gives the selection indicator the same tint in every state, checked or
   * unchecked.
   */
  private void applyCompoundButtonTint(CompoundButton view) {
    final SelectionItemCustomization customization = uiCustomization.getSelectionItemCustomization();
    if (customization != null) {
      final Integer colorInt = Customization.parseHexColorCode(customization.getSelectionIndicatorTintColor());
      if (colorInt != null) {
        view.setButtonTintList(ColorStateList.valueOf(colorInt));
      }
    }
  }

  /**
   * The borderless styles (cancel, resend, out-of-band) go through applyButtonStyle, and the
   * colored ones (verify, continue, next) go through applyColoredButtonStyle; the two differ only
   * in ripple tinting. A style that matches none of these leaves the button untouched.
   */
  private void applyButtonStyleByAttribute(Button view, int styleResId) {
    if (styleResId == R.style.Widget_ThreeDS2_Button_Borderless_Cancel) {
      applyButtonStyle(view, uiCustomization.getButtonCustomization(UiCustomization.ButtonType.CANCEL));
    } else if (styleResId == R.style.Widget_ThreeDS2_Button_Borderless_Resend) {
      applyButtonStyle(view, uiCustomization.getButtonCustomization(UiCustomization.ButtonType.RESEND));
    } else if (styleResId == R.style.Widget_ThreeDS2_Button_Colored_Verify) {
      applyColoredButtonStyle(view, uiCustomization.getButtonCustomization(UiCustomization.ButtonType.VERIFY));
    } else if (styleResId == R.style.Widget_ThreeDS2_Button_Colored_Continue) {
      applyColoredButtonStyle(view, uiCustomization.getButtonCustomization(UiCustomization.ButtonType.CONTINUE));
    } else if (styleResId == R.style.Widget_ThreeDS2_Button_Colored_Next) {
      applyColoredButtonStyle(view, uiCustomization.getButtonCustomization(UiCustomization.ButtonType.NEXT));
    } else if (styleResId == R.style.Widget_ThreeDS2_Button_Borderless_OutOfBand) {
      applyButtonStyle(view, uiCustomization.getButtonCustomization(UiCustomization.ButtonType.OPEN_OOB_APP));
    }
  }

  /**
   * A negative radius keeps the background's own corners, while 0 makes them square. Text styling
   * is done here so that both button paths get it.
   */
  private void applyButtonCorner(Button view, ButtonCustomization buttonCustomization) {
    final int cornerRadius = buttonCustomization.getCornerRadius();
    if (cornerRadius >= 0) {
      applyCornerRadius(view.getBackground(), cornerRadius);
    }
    applyTextCustomization(view, buttonCustomization);
  }

  /**
   * The border color is set as the background tint, so it recolors the field's whole background
   * drawable.
   */
  private void applyTextBoxStyle(EditText view) {
    final TextBoxCustomization customization = uiCustomization.getTextBoxCustomization();
    if (customization == null) {
      return;
    }
    final Integer borderColor = Customization.parseHexColorCode(customization.getBorderColor());
    if (borderColor != null) {
      view.setBackgroundTintList(ColorStateList.valueOf(borderColor));
    }
    applyTextCustomization(view, customization);
  }

  /**
   * Heading, input label and expandable-info title use their own color, font and size getters.
   * Toolbar title, select-item title and expandable-info text use the general text settings. Any
   * other style, including 0, falls back to the label customization's general text settings.
   */
  private void applyTextStyleByAttribute(TextView view, int styleResId) {
    if (styleResId == R.style.TextAppearance_ThreeDS2_Widget_Toolbar_Title) {
      applyTextCustomization(view, uiCustomization.getToolbarCustomization());
    } else if (styleResId == R.style.TextAppearance_ThreeDS2_Heading) {
      final LabelCustomization labelCustomization = uiCustomization.getLabelCustomization();
      if (labelCustomization != null) {
        applyTextAppearance(view, labelCustomization.getHeadingTextColor(), labelCustomization.getHeadingTextFontName(), labelCustomization.getHeadingTextFontSize());
      }
    } else if (styleResId == R.style.TextAppearance_ThreeDS2_InputLabel) {
      final LabelCustomization labelCustomization = uiCustomization.getLabelCustomization();
      if (labelCustomization != null) {
        applyTextAppearance(view, labelCustomization.getInputLabelTextColor(), labelCustomization.getInputLabelTextFontName(), labelCustomization.getInputLabelTextFontSize());
      }
    } else if (styleResId == R.style.TextAppearance_ThreeDS2_SelectItem_Title) {
      applyTextCustomization(view, uiCustomization.getSelectionItemCustomization());
    } else if (styleResId == R.style.TextAppearance_ThreeDS2_Widget_ExpandableInfoText_Title) {
      final ExpandableInfoCustomization customization = uiCustomization.getExpandableInfoCustomization();
      if (customization != null) {
        applyTextAppearance(view, customization.getHeadingTextColor(), customization.getHeadingTextFontName(), customization.getHeadingTextFontSize());
      }
    } else if (styleResId == R.style.TextAppearance_ThreeDS2_Widget_ExpandableInfoText_Info) {
      applyTextCustomization(view, uiCustomization.getExpandableInfoCustomization());
    } else {
      applyTextCustomization(view, uiCustomization.getLabelCustomization());
    }
  }

  /**
   * A null customization means nothing is set for this view, so the view keeps its layout styling.
   */
  private void applyTextCustomization(TextView textView, Customization customization) {
    if (customization == null) {
      return;
    }

    applyTextAppearance(textView, customization.getTextColor(), customization.getTextFontName(), customization.getTextFontSize());
  }

  /**
   * Each of the three values applies on its own. A font size of 0 or less is ignored. A positive
   * size goes to setTextSize, which reads it in scaled pixels, so 16 gives 16sp.
   */
  private void applyTextAppearance(TextView view, String textColor, String textFontName, int textFontSize) {
    final Integer colorInt = Customization.parseHexColorCode(textColor);
    if (colorInt != null) {
      view.setTextColor(colorInt);
    }
    final Typeface typeface = Customization.parseTypeface(view.getContext(), textFontName);
    if (typeface != null) {
      view.setTypeface(typeface);
    }
    if (textFontSize > 0) {
      view.setTextSize(textFontSize);
    }
  }

  /**
   * A null or empty header text or button text keeps the text already in the view. Color and font
   * go to both the title and the cancel button, but a positive font size changes only the title.
   */
  private void applyToolbarStyle(ToolbarView view) {
    final ToolbarCustomization toolbarCustomization = uiCustomization.getToolbarCustomization();
    if (toolbarCustomization == null) {
      return;
    }
    final Integer backgroundColor = Customization.parseHexColorCode(toolbarCustomization.getBackgroundColor());
    if (backgroundColor != null) {
      view.setBackgroundColor(backgroundColor);
    }

    final String toolbarText = toolbarCustomization.getHeaderText();
    if (!TextUtils.isEmpty(toolbarText)) {
      view.setTitle(toolbarText);
    }
    final String toolbarButtonText = toolbarCustomization.getButtonText();
    if (!TextUtils.isEmpty(toolbarButtonText)) {
      view.setCancelButtonText(toolbarButtonText);
    }
    final Integer textColor = Customization.parseHexColorCode(toolbarCustomization.getTextColor());
    if (textColor != null) {
      view.setTitleTextColor(textColor);
      view.setCancelButtonTextColor(textColor);
    }
    final Typeface textFont = Customization.parseTypeface(view.getContext(), toolbarCustomization.getTextFontName());
    if (textFont != null) {
      view.setTitleTypeface(textFont);
      view.setCancelButtonTextTypeface(textFont);
    }
    final int textFontSize = toolbarCustomization.getTextFontSize();
    if (textFontSize > 0) {
      view.setTitleFontSize(textFontSize);
    }
  }

  /**
   * Sets only the header background and the expanded-state indicator; text styling for this
   * widget's title and body happens per TextView in applyTextStyleByAttribute.
   */
  private void applyExpandableInfoStyle(ExpandableInfoTextView view) {
    final ExpandableInfoCustomization customization = uiCustomization.getExpandableInfoCustomization();
    if (customization == null) {
      return;
    }
    final Integer headerBackgroundColor = Customization.parseHexColorCode(customization.getHighlightedBackgroundColor());
    if (headerBackgroundColor != null) {
      view.setHeaderBackgroundColor(headerBackgroundColor);
    }
    final Integer stateIndicatorColor = Customization.parseHexColorCode(customization.getExpandedStateIndicatorColor());
    if (stateIndicatorColor != null) {
      view.setStateIndicatorColor(stateIndicatorColor);
    }
  }

  /**
   * Reached for any ViewGroup not matched earlier. Only views with the select-item style are
   * tinted, and their ripple color changes too.
   */
  private void applySelectItemStyle(View view, int styleResId) {
    if (styleResId == R.style.Widget_ThreeDS2_SelectItem) {
      final SelectionItemCustomization customization = uiCustomization.getSelectionItemCustomization();
      if (customization != null) {
        final Integer highlightedBackgroundColor = Customization.parseHexColorCode(customization.getHighlightedBackgroundColor());
        if (highlightedBackgroundColor != null) {
          applyTintToDrawable(view.getBackground(), highlightedBackgroundColor, true);
        }
      }
    }
  }

  /**
   * The info divider and the logos divider both take their border settings from the
   * expandable-info customization, and the select divider takes them from the selection-item
   * customization; other ids are left alone.
   */
  private void applyDividerStyle(DividerView view) {
    final int id = view.getId();
    if (id == R.id.dividerView_info || id == R.id.dividerView_select) {
      if (id == R.id.dividerView_info) {
        final ExpandableInfoCustomization customization = uiCustomization.getExpandableInfoCustomization();
        if (customization != null) {
          applyDividerBorder(view, customization.getBorderColor(), customization.getBorderWidth());
        }
      } else {
        final SelectionItemCustomization customization = uiCustomization.getSelectionItemCustomization();
        if (customization != null) {
          applyDividerBorder(view, customization.getBorderColor(), customization.getBorderWidth());
        }
      }
    } else if (id == R.id.dividerView_logos) {
      final ExpandableInfoCustomization customization = uiCustomization.getExpandableInfoCustomization();
      if (customization != null) {
        applyDividerBorder(view, customization.getBorderColor(), customization.getBorderWidth());
      }
    }
  }

  /**
   * Color and width apply independently. A negative width keeps the current thickness, and a width
   * of 0 or more is set for horizontal and vertical dividers alike.
   */
  private void applyDividerBorder(DividerView view, String borderColor, int borderWidth) {
    final Integer color = Customization.parseHexColorCode(borderColor);
    if (color != null) {
      view.setColor(color);
    }
    if (borderWidth >= 0) {
      switch (view.getOrientation()) {
        case HORIZONTAL:
          view.setThickness(borderWidth);
          break;
        case VERTICAL:
          view.setThickness(borderWidth);
          break;
        default:
          break;
      }
    }
  }

  /**
   * Tints only the content; a ripple's own color stays unchanged.
   */
  private void applyTint(Drawable drawable, Integer backgroundColor) {
    applyTintToDrawable(drawable, backgroundColor, false);
  }

  /**
   * Returns without changes when either argument is null. Each wrapper type is unwrapped one
   * level, and the recursion ends at the first drawable that is not a ripple or inset.
   */
  private void applyTintToDrawable(Drawable drawable, Integer tintColor, boolean tintRipple) {
    if (drawable == null || tintColor == null) {
      return;
    }

    // The ripple color changes only when requested. Layer 0 is then tinted through applyTint, so a
    // ripple nested there keeps its own ripple color.
    if (drawable instanceof RippleDrawable) {
      final RippleDrawable rippleDrawable = (RippleDrawable) drawable;
      if (tintRipple) {
        rippleDrawable.setColor(ColorStateList.valueOf(tintColor));
      }
      final Drawable firstLayerDrawable = rippleDrawable.getNumberOfLayers() > 0 ? rippleDrawable.getDrawable(0) : null;
      applyTint(firstLayerDrawable, tintColor);
    } else if (drawable instanceof InsetDrawable) {
      final InsetDrawable insetDrawable = (InsetDrawable) drawable;
      applyTint(insetDrawable.getDrawable(), tintColor);
    } else if (drawable instanceof ColorDrawable) {
      // A ColorDrawable gets both a tint and a new base color.
      final ColorDrawable colorDrawable = (ColorDrawable) drawable;
      colorDrawable.setTint(tintColor);
      colorDrawable.setColor(tintColor);
    } else {
      // Any other drawable, state lists included, gets an SRC_IN color filter, which keeps its
      // alpha and replaces its color. For example, a white rounded shape tinted red becomes a red
      // rounded shape.
      drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
    }
  }
}
