package app.welcome.confirm

/** A row of the consent dialog's permission list: its icon, name and description, and the permission. */
data class PermissionItem(val icon: Int, val name: String, val desc: String, val permission: String)
