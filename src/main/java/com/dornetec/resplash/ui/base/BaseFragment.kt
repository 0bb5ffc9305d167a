/*
 * Fragments built on this class only name a layout, and it is inflated for them.
 */
package com.dornetec.resplash.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Inflates [layoutId] as the fragment's view.
 */
abstract class BaseFragment : Fragment() {

    abstract val layoutId: Int

    /**
     * Passing false leaves attaching to the fragment manager; the container still supplies layout
     * params.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId, container, false)
}
