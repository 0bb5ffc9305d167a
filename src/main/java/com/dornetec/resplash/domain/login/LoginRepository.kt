package com.dornetec.resplash.domain.login

import com.dornetec.resplash.data.login.AccessTokenProvider
import com.dornetec.resplash.data.login.AuthorizationService
import com.dornetec.resplash.data.user.UserService

/**
 * Sign-in state; the screens sign in through UserRepository, so nothing calls this yet.
 */
class LoginRepository(
    private val authorizationService: AuthorizationService,
    private val accessTokenProvider: AccessTokenProvider,
    private val userService: UserService
)
