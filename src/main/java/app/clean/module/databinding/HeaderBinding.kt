package app.clean.module.databinding

/** HeaderContainer's name for the binding of layout cleanup_tencent_clean_header. */
typealias HeaderBinding = app.cleanup.module.databinding.CleanupTencentCleanHeaderBinding
