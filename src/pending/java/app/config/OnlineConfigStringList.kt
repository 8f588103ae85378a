package app.config

class OnlineConfigStringList : o00OoOOO.oooO000.oO0OoOo0.oOOoooO0.oo00OO<List<String>>()
