/*
 * Stand-in for Android-PickerView's options picker (com.bigkoo.pickerview.view): up to three linked
 * wheels, the second listing the items under the first's pick and the third those under the
 * second's; an item shows its IPickerViewData text, or its toString. Turning a wheel resets the
 * ones after it to their first item unless restoreItem keeps their index. Submit hands the three
 * indexes to the listener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final WheelView first, second, third;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(Context context, PickerOptions options, OnOptionsSelectListener listener) {
        super(context, options);
        this.listener = listener;
        first = addWheel(label(0), options.cyclic[0]);
        second = addWheel(label(1), options.cyclic[1]);
        third = addWheel(label(2), options.cyclic[2]);
        // restoreItem works the reverse way in this stub, where true keeps the later wheel's index
        // and false resets it to the first item. In Android-PickerView, true resets the later
        // wheel to its first item and false keeps its old index, moved back to the last item if
        // the new list is shorter.
        first.setOnItemSelectedListener(index -> fillSecond(options.restoreItem ? second.getCurrentItem() : 0));
        second.setOnItemSelectedListener(index -> fillThird(options.restoreItem ? third.getCurrentItem() : 0));
    }

    private String label(int i) {
        return i < options.labels.length ? options.labels[i] : null;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
        first.setAdapter(new ItemAdapter<>(options1));
        first.setCurrentItem(0);
        second.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        third.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fillSecond(0);
    }

    private void fillSecond(int index) {
        if (items2 == null) return;
        int o1 = first.getCurrentItem();
        second.setAdapter(new ItemAdapter<>(o1 < items2.size() ? items2.get(o1) : Collections.emptyList()));
        second.setCurrentItem(index);
        // Turning the first wheel always resets the third to its first item here, whereas the
        // library applies the same restoreItem rule to the third wheel.
        fillThird(0);
    }

    private void fillThird(int index) {
        if (items3 == null) return;
        int o1 = first.getCurrentItem(), o2 = second.getCurrentItem();
        List<List<T>> under = o1 < items3.size() ? items3.get(o1) : Collections.emptyList();
        third.setAdapter(new ItemAdapter<>(o2 < under.size() ? under.get(o2) : Collections.emptyList()));
        third.setCurrentItem(index);
    }

    @Override
    protected void onSubmit(View submit) {
        if (listener != null) {
            listener.onOptionsSelect(first.getCurrentItem(), second.getCurrentItem(), third.getCurrentItem(), submit);
        }
    }

    private static final class ItemAdapter<T> implements WheelAdapter<String> {
        private final List<T> items;

        ItemAdapter(List<T> items) {
            this.items = items == null ? Collections.emptyList() : items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public String getItem(int index) {
            T item = items.get(index);
            return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }

        @Override
        public int indexOf(String item) {
            for (int i = 0; i < items.size(); i++) {
                if (getItem(i).equals(item)) return i;
            }
            return -1;
        }
    }
}
