package com.mc.cpyr.common.adapter

/** A pager slot that holds no template (ModelShowFragment hides its price and choose button there; nothing in the first commit makes one). */
class PlaceholderItem
