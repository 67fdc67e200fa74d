// Stand-in for the maker's base library.
package com.utils.library.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.utils.library.viewmodel.BaseViewModel

abstract class AbstractBaseActivity<B : ViewBinding, VM : BaseViewModel> : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: B
    private lateinit var viewModel: VM

    abstract fun createBinding(): B
    abstract fun getViewModelClass(): Class<VM>
    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        initView(savedInstanceState)
    }

    fun getBinding() = binding
    fun getViewModel() = viewModel
    fun setOnClickListeners(vararg views: View) = views.forEach { it.setOnClickListener(this) }
}
