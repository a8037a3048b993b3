package com.syremex.home.adapter
