package com.syremex.conscience.study.dialog
