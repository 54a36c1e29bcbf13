/*
 * Item click handler for one category's service list, built per category together with that
 * category's adapter. It reads and writes selection state that lives on the single
 * ServiceItemActivity.instance, so the listeners of all categories share the same checked and
 * selected fields.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.misara.cyzl.ACarWashSJ.model.BusinessServiceModel;
import com.misara.cyzl.ACarWashSJ.model.ServiceItemModel;
import com.misara.cyzl.ACarWashSJ.module.scan.ServiceItemActivity;

/**
 * Ticks or unticks a fixed-price service of a category (amount services are typed, not ticked). In a flagged
 * category only one service is kept, in checkedService for consume model 1 or checkedItem for consume model 2,
 * as the amount watcher keeps amountService and amountItem; other ticked services are collected in
 * selectedServices. Each kept service carries its category as PCategoryID.
 */
public final class ServiceItemSelectListener implements AdapterView.OnItemClickListener {
    public final ServiceItemActivity.ServiceItemAdapter adapter;
    public final ServiceItemModel category;

    public ServiceItemSelectListener(ServiceItemActivity.ServiceItemAdapter adapter, ServiceItemModel category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The static instance is used without a null check, so the service screen has to be alive
        // while its list can be clicked.
        ServiceItemActivity activity = ServiceItemActivity.instance;
        BusinessServiceModel service = this.category.getListServiceItem().get(position);
        if (service.getComputingMode() != 0) {
            return;
        }
        // The new state is the inverse of the current one, so a second tap on a ticked service
        // unticks it.
        boolean select = !service.isSelected();
        if (this.category.getFlag() == 1) {
            if (this.category.getConsumeModel() == 1) {
                // Single choice: the previous choice is unticked first. If A is kept, tapping B
                // unticks A, ticks B and stores B, while tapping A again stores null.
                if (activity.checkedService != null) {
                    activity.checkedService.setSelected(false);
                }
                activity.checkedService = select ? service : null;
            } else if (this.category.getConsumeModel() == 2) {
                if (activity.checkedItem != null) {
                    activity.checkedItem.setSelected(false);
                }
                activity.checkedItem = select ? service : null;
            }
        } else if (select) {
            activity.selectedServices.add(service);
        } else {
            activity.selectedServices.remove(service);
        }
        service.setSelected(select);
        service.setpCategoryID(this.category.getCategoryID());
        this.adapter.notifyDataSetChanged();
    }
}
