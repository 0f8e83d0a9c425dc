/*
 * Shows a confirmation dialog built through a nested Builder. The setters store the title,
 * message, cancel text and two listeners, and create inflates the layout, fills in the texts and
 * wires both buttons. Each button calls its listener if one is set and otherwise just dismisses,
 * so a supplied listener decides itself whether the dialog closes.
 */
package com.gallelix.lxkj.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.gallelix.lxkj.common.R;

/**
 * 确认对话框：标题、内容、取消和确定
 */
public class OkDialog extends Dialog {

    public OkDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        /**
         * This default label stays unless setCancel replaces it.
         */
        private String cancel = "取消";
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 取消按钮的文字
         */
        public Builder setCancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public OkDialog create() {
            // create always uses the custom_dialog theme; only the public constructor lets a
            // caller pick another.
            final OkDialog dialog = new OkDialog(context, R.style.custom_dialog);
            // The content must be set before the findViewById calls below, which search it.
            dialog.setContentView(R.layout.dialog_ok);
            ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(title);
            ((TextView) dialog.findViewById(R.id.tv_dialog_message)).setText(message);
            // create does not show the dialog; the caller calls show on the result.
            TextView tvCancel = dialog.findViewById(R.id.tv_dialog_cancel);
            tvCancel.setText(cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener fields are read at click time, not when create ran, so a
                    // listener set on the builder afterwards still takes effect.
                    if (negativeListener != null) {
                        // The listener gets the dialog and BUTTON_NEGATIVE, and the dialog stays
                        // open unless the listener dismisses it.
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            dialog.findViewById(R.id.tv_dialog_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            return dialog;
        }
    }
}
