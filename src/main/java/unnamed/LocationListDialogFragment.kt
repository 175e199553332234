/*
 * Shows a bottom sheet listing saved locations, where the user can pick, delete or add one. The
 * list comes from a CalendarViewModel shared with the host activity and is fed to a
 * MultiTypeAdapter through one LocationViewBinder. Picking a row stores the selection in the view
 * model and shows the confirm button. Confirming passes the chosen location to itemClickAction,
 * and the add button forwards to clickListener.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.torritor.sunmoon.R
import com.torritor.sunmoon.databinding.ViewLocationListDialogBinding
import com.torritor.sunmoon.db.LocationData

class LocationListDialogFragment : BaseBottomSheetDialog() {

    companion object {
        fun create(): LocationListDialogFragment {
            return LocationListDialogFragment()
        }
    }

    private val binding by viewBinding(ViewLocationListDialogBinding::class.java, CreateMethod.BIND)

    /**
     * Scoped to the activity's ViewModelStore, so the selection and location list are shared with
     * the activity and outlive this dialog.
     */
    private val viewModel by createViewModelLazy(
        CalendarViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * The adapter keeps this same list; each update clears and refills it rather than replacing
     * it.
     */
    private val items = arrayListOf<Any>()
    private val adapter = MultiTypeAdapter()

    /**
     * Both hooks are set by the caller, and while null the add and confirm buttons do nothing.
     */
    var clickListener: View.OnClickListener? = null
    var itemClickAction: ((View, LocationData) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_location_list_dialog, container, false)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onAddClicked(view: View) {
        clickListener?.onClick(view)
    }

    private fun onConfirmClicked(viewBinder: LocationViewBinder, view: View) {
        itemClickAction?.invoke(view, viewBinder.getSelectedLocation())
    }

    // Keeps the current selection, falling back to the first location in the list.
    private fun onItemsChanged(viewBinder: LocationViewBinder, list: List<LocationData>) {
        // If the view model has no selection and the list is empty, the binder receives null.
        val selectedLocation = viewModel.getSelectedLocation() ?: if (list.isEmpty()) null else list[0]
        viewBinder.setSelectedLocation(selectedLocation)
        items.clear()
        items.addAll(list)
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first callback runs when a row is picked: it saves the choice, shows the confirm
        // button and redraws every row. The second passes the row's location to the view model for
        // deletion.
        val viewBinder = LocationViewBinder({
            viewModel.selectLocation(it)
            binding.imgBtnOk.visibility = View.VISIBLE
            adapter.notifyDataSetChanged()
        }, {
            viewModel.deleteLocation(it)
        })
        binding.imgBtnBack.setOnClickListener(::onCloseClicked)
        binding.imgBtnAdd.setOnClickListener(::onAddClicked)
        binding.imgBtnOk.setOnClickListener {
            onConfirmClicked(viewBinder, it)
        }

        viewModel.getLocations().observe(viewLifecycleOwner) {
            onItemsChanged(viewBinder, it)
        }
        adapter.register(LocationData::class.java, viewBinder)
        binding.locationList.setAdapter(adapter)
    }

    /**
     * These hooks give the base dialog the views to use as the sheet content and its background.
     */
    override fun getContentView(): View {
        return binding.bottomView
    }

    override fun getBackgroundView(): View {
        return binding.topView
    }

}
