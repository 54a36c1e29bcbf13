/*
 * One shared stateless instance serves every dialog, and it ignores which button was pressed.
 */
package priceimg

import android.content.DialogInterface

/**
 * 关闭对话框
 */
object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
