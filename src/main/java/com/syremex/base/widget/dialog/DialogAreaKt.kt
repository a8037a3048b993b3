package com.syremex.base.widget.dialog
