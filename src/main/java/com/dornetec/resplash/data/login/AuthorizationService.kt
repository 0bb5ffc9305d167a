package com.dornetec.resplash.data.login

/**
 * Authorization calls; the app signs in through [com.dornetec.resplash.data.user.UserService],
 * so this interface declares none.
 */
interface AuthorizationService
