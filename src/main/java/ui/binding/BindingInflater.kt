package ui.binding

/** GameHeaderView's name for the data-binding inflater. */
typealias BindingInflater = androidx.databinding.DataBindingUtil
