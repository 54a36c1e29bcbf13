/*
 * Dialog with its own layout and a transparent window, showing one progress bar and its value as
 * text. setProgress updates both together: for example, 25 sets the bar to 25 and the text to
 * "25%".
 */
package com.misara.cyzl.ACarWashSJ.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;

import org.jetbrains.annotations.NotNull;

/**
 * Progress of the update's download, in percent.
 */
public final class MDProgressDialog extends Dialog {
    public final ProgressBar progressBar;
    public final TextView progressText;

    public final void setProgress(int percent) {
        progressBar.setProgress(percent);
        progressText.setText(percent + "%");
    }

    public MDProgressDialog(@NotNull Context context) {
        super(context, R.style.TransparentDialog);
        setContentView(R.layout.dialog_md_progress);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The views are looked up after setContentView, since they exist only once the layout is
        // set.
        progressBar = (ProgressBar) findViewById(R.id.md_progress_bar);
        progressText = (TextView) findViewById(R.id.md_progress_text);
    }
}
