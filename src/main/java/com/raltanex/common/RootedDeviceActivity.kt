package com.raltanex.common

import androidx.appcompat.app.AppCompatActivity

/** The screen shown on a rooted device; its close action finishes it. */
class RootedDeviceActivity : AppCompatActivity()
