/*
 * Message dialog with a caller-supplied extra view and either two buttons or one. The constructor
 * only stores its arguments. onCreate inflates the layout, chooses the button row from type, sets
 * the message text, appends contentView to the container and attaches the single shared listener
 * to all three buttons. Nothing here dismisses the dialog, so the listener must tell the buttons
 * apart by view id and close the dialog itself.
 */
package app.dialog;

import com.misara.cyzl.ACarWashSJ.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MessageDialog extends Dialog {
    public Context hostContext;
    public String message;
    public Button leftButton;
    public Button rightButton;
    public Button singleButton;
    public View.OnClickListener listener;
    public String primaryText;
    public String secondaryText;
    /**
     * A value of 1 shows the two-button row and 2 the single button; any other value leaves both
     * rows as the layout defines them.
     */
    public int type;
    public View contentView;

    public MessageDialog(Context context, String message, View contentView, int type, View.OnClickListener listener, String primaryText, String secondaryText) {
        super(context, R.style.Fcm30Style);
        this.hostContext = context;
        this.message = message;
        this.contentView = contentView;
        this.type = type;
        this.listener = listener;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_message_dialog);
        leftButton = (Button) findViewById(R.id.button_left);
        rightButton = (Button) findViewById(R.id.button_right);
        singleButton = (Button) findViewById(R.id.button_single);
        LinearLayout doubleButtonLayout = (LinearLayout) findViewById(R.id.layout_double_button);
        LinearLayout singleButtonLayout = (LinearLayout) findViewById(R.id.layout_single_button);
        if (type == 1) {
            // primaryText labels the left button here and the single button for type 2;
            // secondaryText is used only in this branch.
            leftButton.setText(primaryText);
            rightButton.setText(secondaryText);
            doubleButtonLayout.setVisibility(View.VISIBLE);
            singleButtonLayout.setVisibility(View.GONE);
        } else if (type == 2) {
            singleButton.setText(primaryText);
            singleButtonLayout.setVisibility(View.VISIBLE);
            doubleButtonLayout.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.text_message)).setText(message);
        ((LinearLayout) findViewById(R.id.layout_container)).addView(contentView);
        // Each button gets the listener whichever row is visible, so hidden buttons carry it too.
        leftButton.setOnClickListener(listener);
        singleButton.setOnClickListener(listener);
        rightButton.setOnClickListener(listener);
    }
}
