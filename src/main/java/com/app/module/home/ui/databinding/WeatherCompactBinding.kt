package com.app.module.home.ui.databinding

/** The compact weather widget's binding: the same views as the card's. */
typealias WeatherCompactBinding = WeatherCardBinding
