/*
 * Supplies the host activity's default view model factory, for use with createViewModelLazy.
 */
package app.chat.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory
{
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
