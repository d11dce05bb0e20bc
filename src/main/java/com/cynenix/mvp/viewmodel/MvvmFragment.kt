/*
 * Fragment base that injects itself with Dagger in onCreate. In onViewCreated it fetches its view
 * model and calls initObservers, so subclasses start observing only once the view exists.
 */
package com.cynenix.mvp.viewmodel

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.AndroidSupportInjection

import java.io.Serializable

import javax.inject.Inject

abstract class MvvmFragment<T : AndroidViewModel>(private val clazz: Class<T>) : Fragment() {

    lateinit var viewModel: T

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so fragments of one activity that ask for the same class share
        // an instance; viewModelFactory must already be injected from onCreate.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(clazz)
        initObservers()
    }

    inline fun <reified T> Intent.getParcelable(key: String, _class: Class<T>? = null): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and up, a given class drives the typed lookup, else the reified T's class
            // does.
            _class?.let {
                @Suppress("UNCHECKED_CAST")
                getParcelableExtra(key, _class) as T?
            } ?: getParcelableExtra(key, T::class.java)
        } else {
            // Below API 33 the cast is safe, so a type mismatch yields null instead of throwing.
            @Suppress("DEPRECATION")
            getParcelableExtra<Parcelable>(key) as? T
        }

    inline fun <reified T : Serializable> Intent.getSerializable(key: String, _class: Class<T>): T =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializableExtra(key, _class)!!
        else @Suppress("DEPRECATION") getSerializableExtra(key) as T

    abstract fun initObservers()
}
