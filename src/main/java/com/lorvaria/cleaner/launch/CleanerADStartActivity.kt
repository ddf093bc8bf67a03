package com.lorvaria.cleaner.launch

import android.app.Activity

/**
 * The launcher, handed to the ad SDK as its start and ad activity.
 */
class CleanerADStartActivity : Activity()
