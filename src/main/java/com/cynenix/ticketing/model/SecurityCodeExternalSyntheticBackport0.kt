package com.cynenix.ticketing.model
