package com.dornetec.resplash.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornetec.resplash.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.navigation.NavigationView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The drawer menu of the main screen as a bottom sheet. A picked item goes to the activity's
 * MainViewModel, whose navigationItemSelectedLiveData the screens act on.
 */
class MainBottomNavigationDrawer : BottomSheetDialogFragment() {

    /**
     * Activity-scoped, so it is the same MainViewModel instance the activity observes.
     */
    private val sharedViewModel by sharedViewModel<MainViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        NavigationView(inflater.context).apply {
            inflateMenu(R.menu.menu_mine_drawer)
            setNavigationItemSelectedListener {
                // The item id is forwarded before dismiss, so the choice reaches the view model
                // even though the sheet closes at once.
                sharedViewModel.onNavigationItemSelected(it.itemId)
                dismiss()
                // Returning true marks the item as handled and shows it as selected.
                true
            }
        }

    companion object {
        const val TAG = "MainBottomNavigationDrawer"

        fun newInstance() = MainBottomNavigationDrawer()
    }
}
