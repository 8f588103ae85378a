package app.runtime.component.base.core.context

/** The component that the activity helpers extend: a Context (they call its system services). */
typealias AppComponent = android.content.Context
