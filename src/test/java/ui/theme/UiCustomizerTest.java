/*
 * Checks that UiCustomizer copies 3-D Secure customization settings onto a real Robolectric
 * activity's window and views. The screen background colour goes to the window's decor view, label
 * and text box settings go to TextView and EditText, a button's settings are picked by the style
 * in its attribute set, and the toolbar title and text colour go to ToolbarView. Each test builds
 * a UiCustomization, wraps it in a UiCustomizer, applies it to one target and reads back the
 * resulting colour, size or text.
 */
package ui.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Xml;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.adyen.threeds2.customization.ButtonCustomization;
import com.adyen.threeds2.customization.LabelCustomization;
import com.adyen.threeds2.customization.ScreenCustomization;
import com.adyen.threeds2.customization.TextBoxCustomization;
import com.adyen.threeds2.customization.ToolbarCustomization;
import com.adyen.threeds2.customization.UiCustomization;
import com.adyen.threeds2.internal.ui.widget.ToolbarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiCustomizerTest {
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  private AttributeSet attrs(int style) {
    return Robolectric.buildAttributeSet().setStyleAttribute(style == 0 ? "" : "@style/" + activity.getResources().getResourceEntryName(style)).build();
  }

  @Test
  public void windowTakesScreenColours() {
    ScreenCustomization screen = new ScreenCustomization();
    screen.setBackgroundColor("#112233");
    // An unparseable status bar colour neither throws nor keeps the background colour from being
    // applied.
    screen.setStatusBarColor("not a colour");
    UiCustomization ui = new UiCustomization();
    ui.setScreenCustomization(screen);
    new UiCustomizer(ui).applyWindowCustomization(activity.getWindow());
    assertEquals(Color.parseColor("#112233"), ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
  }

  @Test
  public void textViewsButtonsAndTextBoxesTakeTheirSettings() {
    UiCustomization ui = new UiCustomization();
    LabelCustomization label = new LabelCustomization();
    label.setTextColor("#FF0000");
    // The size is in scaled pixels: the assertion below expects 21 × scaledDensity, so at a
    // scaledDensity of 2 the view would report 42 px.
    label.setTextFontSize(21);
    ui.setLabelCustomization(label);
    TextBoxCustomization box = new TextBoxCustomization();
    box.setTextColor("#00FF00");
    ui.setTextBoxCustomization(box);
    ButtonCustomization cancel = new ButtonCustomization();
    cancel.setTextColor("#0000FF");
    ui.setButtonCustomization(cancel, UiCustomization.ButtonType.CANCEL);
    UiCustomizer customizer = new UiCustomizer(ui);

    TextView text = new TextView(activity);
    customizer.applyViewCustomization(text, attrs(0));
    assertEquals(Color.RED, text.getCurrentTextColor());
    assertEquals(21f * activity.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01f);

    EditText edit = new EditText(activity);
    customizer.applyViewCustomization(edit, attrs(0));
    // EditText extends TextView, yet it takes the text box green rather than the label red, so the
    // text box setting wins for edit fields.
    assertEquals(Color.GREEN, edit.getCurrentTextColor());

    Button cancelButton = new Button(activity);
    customizer.applyViewCustomization(cancelButton, attrs(com.adyen.threeds2.R.style.Widget_ThreeDS2_Button_Borderless_Cancel));
    assertEquals(Color.BLUE, cancelButton.getCurrentTextColor());
    // With no style, the button is not taken as a cancel button and does not get the cancel
    // colour.
    Button other = new Button(activity);
    customizer.applyViewCustomization(other, attrs(0));
    assertNotEquals(Color.BLUE, other.getCurrentTextColor());
  }

  @Test
  public void toolbarTakesTitleAndColours() {
    ToolbarCustomization toolbar = new ToolbarCustomization();
    toolbar.setHeaderText("Secure");
    toolbar.setTextColor("#123456");
    UiCustomization ui = new UiCustomization();
    ui.setToolbarCustomization(toolbar);
    // The view is built with null attributes, while the customizer still receives an empty
    // attribute set. The toolbar's text colour is checked on its cancel button, not on the title.
    ToolbarView view = new ToolbarView(activity, null);
    new UiCustomizer(ui).applyViewCustomization(view, attrs(0));
    assertEquals("Secure", view.getTitleView().getText().toString());
    assertEquals(Color.parseColor("#123456"), view.getCancelButton().getCurrentTextColor());
  }
}
