package com.syremex.audiobase.widget.dialog
