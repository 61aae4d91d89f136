package com.lorvizo.onlinehospital.app.personalcenter.fragment
