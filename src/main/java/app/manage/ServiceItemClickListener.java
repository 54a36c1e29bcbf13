/*
 * Handles taps on a service row's child views in the manager list. Locked items only get a notice
 * dialog. Otherwise the update view opens the edit screen with the item's service id, and the
 * delete view asks the fragment for a confirm dialog. A fragment with no context throws a
 * null-pointer exception.
 */
package app.manage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.manage.AddServiceActivity;

import app.viewholder.RecyclerAdapter;
import app.viewholder.CommonViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceItemClickListener implements RecyclerAdapter.OnItemChildClickListener {
    public final ManagerFragment fragment;

    public ServiceItemClickListener(ManagerFragment fragment) {
        this.fragment = fragment;
    }

    public final void onItemChildClick(RecyclerAdapter<Object, CommonViewHolder> adapter, View view, int index) {
        Context it = this.fragment.getContext();
        if (it != null) {
            // The dialog is built before the lock check but shown only for locked items; its
            // button just dismisses it.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(it).setTitle("提示").setMessage("服务项目上架后六个月内不能修改或删除服务").setPositiveButton("确定", DismissDialogListener.INSTANCE);
            // services that are locked only show the notice
            if (ManagerFragment.getAdapter(this.fragment).getData().get(index).getIsOperate() == 1) {
                dialogBuilder.show();
                return;
            }
            // A null view, or any id other than the two handled ones, does nothing.
            Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
            if (viewId == null || viewId.intValue() != R.id.deleteTv) {
                if (viewId != null && viewId.intValue() == R.id.updateTv) {
                    // The index is looked up in the adapter's current data, so it must still be in
                    // range when the tap arrives.
                    this.fragment.startActivity(new Intent(this.fragment.getActivity(), AddServiceActivity.class).putExtra("service_id", ManagerFragment.getAdapter(this.fragment).getData().get(index).getServiceID()));
                }
            } else {
                // Deletion waits for the confirm dialog, which carries the item's service id.
                ManagerFragment.showDeleteConfirm(this.fragment, ManagerFragment.getAdapter(this.fragment).getData().get(index).getServiceID());
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
