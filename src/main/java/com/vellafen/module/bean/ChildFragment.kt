package com.vellafen.module.bean

/** Which media the clean page shows (CyleLorActivity's icon types 2, 3 and 4). */
enum class ChildFragment { IMG, VIDEO, DOCUMENT }
