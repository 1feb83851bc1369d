// Stand-in for the app's chat server (socket.io namespace /user plus the REST paths under /api), written from the app's callers; everything is kept in memory.
'use strict';

const crypto = require('crypto');
const fs = require('fs');
const http = require('http');
const path = require('path');
const express = require('express');
const { Server } = require('socket.io');

const FRIENDS = 'FRIENDS';
const SENT = 'SENT';
const RECEIVED = 'RECEIVED';
const DELETED = 'DELETED';

function createState() {
    return {
        users: new Map(),          // _id -> user
        byMsisdn: new Map(),       // msisdn -> _id
        byPin: new Map(),          // pinCode -> _id
        requests: new Map(),       // requestId -> {requestId, from, to, accepted}
        conversations: new Map(),  // "a|b" (sorted ids) -> {convId, messages: []}
        files: new Map(),          // file name -> Buffer
        sockets: new Map()         // _id -> Set of sockets
    };
}

function newId() {
    return crypto.randomBytes(12).toString('hex');
}

function randomDigits(n) {
    let s = '';
    for (let i = 0; i < n; i++) s += crypto.randomInt(0, 10);
    return s;
}

function b64(text) {
    return Buffer.from(String(text), 'utf8').toString('base64');
}

function createApp(state) {
    const app = express();
    app.use(express.urlencoded({ extended: true, limit: '20mb' }));
    app.use(express.json({ limit: '20mb' }));

    function uniquePin() {
        let pin;
        do {
            pin = randomDigits(6);
        } while (state.byPin.has(pin));
        return pin;
    }

    function findOrCreateUser(params) {
        const msisdn = String(params.msisdn || '');
        let user = state.users.get(state.byMsisdn.get(msisdn));
        if (!user) {
            user = {
                _id: newId(),
                msisdn: msisdn,
                PhNumber: String(params.PhNumber || ''),
                CountryCode: String(params.CountryCode || ''),
                Name: '',
                email: '',
                // The app's own status for a new user: "Hey there! I am using " + app_name (myChat).
                Status: b64('Hey there! I am using myChat'),
                ProfilePic: '',
                pinCode: uniquePin(),
                pinSetAt: Date.now(),
                token: crypto.randomBytes(24).toString('hex'),
                onlineStatus: '1',
                loginCount: 0,
                DeviceId: '',
                otp: ''
            };
            state.users.set(user._id, user);
            state.byMsisdn.set(msisdn, user._id);
            state.byPin.set(user.pinCode, user._id);
        }
        if (params.DeviceId) user.DeviceId = String(params.DeviceId);
        if (params.PhNumber) user.PhNumber = String(params.PhNumber);
        if (params.CountryCode) user.CountryCode = String(params.CountryCode);
        return user;
    }

    function loginAnswer(user, extra) {
        return Object.assign({
            errNum: '0',
            message: 'Success',
            _id: user._id,
            token: user.token,
            msisdn: user.msisdn,
            PhNumber: user.PhNumber,
            Name: user.Name,
            Status: user.Status,
            ProfilePic: user.ProfilePic,
            pinCode: user.pinCode,
            loginCount: String(user.loginCount),
            onlineStatus: user.onlineStatus,
            zainUser: 0
        }, extra || {});
    }

    app.get('/api/settings', (req, res) => {
        res.json(settings());
    });

    app.post('/api/Login', (req, res) => {
        const params = Object.assign({}, req.query, req.body);
        if (!params.msisdn) {
            res.json({ errNum: '1', message: 'msisdn is required' });
            return;
        }
        const user = findOrCreateUser(params);
        user.otp = randomDigits(6);
        res.json(loginAnswer(user, { code: user.otp }));
    });

    app.post('/api/VerifyMsisdn', (req, res) => {
        const params = Object.assign({}, req.query, req.body);
        const user = state.users.get(state.byMsisdn.get(String(params.msisdn || '')));
        if (!user) {
            res.json({ errNum: '1', message: 'Unknown number' });
            return;
        }
        if (!user.otp || String(params.code || '') !== user.otp) {
            res.json({ errNum: '1', message: 'Invalid code' });
            return;
        }
        user.otp = '';
        const answer = loginAnswer(user);
        user.loginCount++;
        if (params.user_name) user.Name = String(params.user_name);
        if (params.email) user.email = String(params.email);
        res.json(answer);
    });

    return app;
}

function settings() {
    return {
        twilio: 'development',
        is_encryption_available: '0',
        contactus_email_address: 'support@chat.localhost',
        chat_lock: '1',
        secret_chat: '1'
    };
}

function attachSocketHandlers(io, state) {
    const nsp = io.of('/user');
    const areaHandlers = [];

    function socketsOf(userId) {
        return state.sockets.get(userId) || new Set();
    }

    function emitTo(userId, event, payload) {
        for (const s of socketsOf(userId)) s.emit(event, payload);
    }

    function friendIds(userId) {
        const ids = [];
        for (const r of state.requests.values()) {
            if (!r.accepted) continue;
            if (r.from === userId) ids.push(r.to);
            else if (r.to === userId) ids.push(r.from);
        }
        return ids;
    }

    function requestBetween(a, b) {
        for (const r of state.requests.values()) {
            if ((r.from === a && r.to === b) || (r.from === b && r.to === a)) return r;
        }
        return null;
    }

    // A user as seen by viewer: requestStatus is the relation from the viewer's side.
    function friendModel(user, request, viewerId, forceStatus) {
        let requestStatus = forceStatus;
        if (!requestStatus && request) {
            if (request.accepted) requestStatus = FRIENDS;
            else requestStatus = request.from === viewerId ? SENT : RECEIVED;
        }
        return {
            _id: user._id,
            Name: user.Name,
            Msisdn: user.msisdn,
            NumberInDevice: user.msisdn,
            CountryCode: user.CountryCode,
            PinCode: user.pinCode,
            AvatarImageUrl: user.ProfilePic,
            OnlineStatus: user.onlineStatus,
            Status: user.Status,
            RequestId: request ? request.requestId : '',
            RequestStatus: requestStatus || ''
        };
    }

    function conversation(a, b) {
        const key = [a, b].sort().join('|');
        let conv = state.conversations.get(key);
        if (!conv) {
            conv = { convId: newId(), messages: [] };
            state.conversations.set(key, conv);
        }
        return conv;
    }

    // Tells the sender of a message its new status: "2" once a socket of the recipient has it, "3" read.
    function acknowledge(message, status) {
        message.status = String(status);
        emitTo(message.from, 'sc_message_ack', {
            from: message.from,
            to: message.to,
            doc_id: message.doc_id,
            id: message.id,
            convId: message.convId,
            status: message.status,
            currenttime: String(Date.now()),
            secret_type: message.secret_type
        });
    }

    nsp.on('connection', (socket) => {
        socket.data.userId = null;

        // Events that carry the sender decide nothing for another user's socket.
        function sender(claimed) {
            const me = socket.data.userId;
            if (!me) return null;
            if (claimed !== undefined && claimed !== null && String(claimed) !== me) return null;
            return state.users.get(me) || null;
        }

        socket.on('create_user', (data) => {
            data = data || {};
            const user = state.users.get(String(data._id || ''));
            if (!user || (data.token && data.token !== user.token)) {
                socket.emit('usercreated', { err: 1, message: 'Invalid user', _id: data._id || '' });
                return;
            }
            socket.data.userId = user._id;
            if (!state.sockets.has(user._id)) state.sockets.set(user._id, new Set());
            state.sockets.get(user._id).add(socket);
            socket.emit('userauthenticated', { err: 0, _id: user._id });
            socket.emit('usercreated', { err: 0, _id: user._id, msisdn: user.msisdn, pinCode: user.pinCode });
        });

        socket.on('sc_settings', () => {
            socket.emit('sc_settings', settings());
        });

        socket.on('friendsList', (data) => {
            const me = sender((data || {}).userId);
            if (!me) return;
            const friends = [];
            for (const r of state.requests.values()) {
                let otherId = null;
                if (r.from === me._id) otherId = r.to;
                else if (r.to === me._id) otherId = r.from;
                if (otherId && state.users.has(otherId)) friends.push(friendModel(state.users.get(otherId), r, me._id));
            }
            socket.emit('friendsList', { err: 0, message: 'Success', friends: friends });
        });

        socket.on('sendFriendRequest', (data) => {
            data = data || {};
            const me = sender(data.userId);
            if (!me) return;
            const target = state.users.get(state.byPin.get(String(data.pinCode || '')));
            const fail = (message) => socket.emit('sendFriendRequest', { err: 1, message: message, friends: {} });
            if (!target) return fail('No user found with this pin code');
            if (target._id === me._id) return fail('You cannot add yourself');
            const existing = requestBetween(me._id, target._id);
            if (existing && existing.accepted) return fail('You are already friends');
            if (existing) return fail('A friend request is already pending');
            const request = { requestId: newId(), from: me._id, to: target._id, accepted: false };
            state.requests.set(request.requestId, request);
            emitTo(me._id, 'sendFriendRequest', { err: 0, message: 'Friend request sent', friends: friendModel(target, request, me._id) });
            emitTo(target._id, 'sendFriendRequest', { err: 0, message: 'New friend request', friends: friendModel(me, request, target._id) });
        });

        socket.on('acceptFriendRequest', (data) => {
            data = data || {};
            const me = sender(data.userId);
            if (!me) return;
            const request = state.requests.get(String(data.requestId || ''));
            if (!request || request.accepted || request.to !== me._id) {
                socket.emit('acceptFriendRequest', { err: 1, message: 'No such friend request', friends: {} });
                return;
            }
            request.accepted = true;
            const other = state.users.get(request.from);
            emitTo(me._id, 'acceptFriendRequest', { err: 0, message: 'Friend request accepted', friends: friendModel(other, request, me._id) });
            emitTo(other._id, 'acceptFriendRequest', { err: 0, message: 'Friend request accepted', friends: friendModel(me, request, other._id) });
        });

        socket.on('deleteFriendRequest', (data) => {
            data = data || {};
            const me = sender(data.userId);
            if (!me) return;
            const request = state.requests.get(String(data.requestId || ''));
            if (!request || request.accepted || (request.to !== me._id && request.from !== me._id)) {
                socket.emit('deleteFriendRequest', { err: 1, message: 'No such friend request', friends: {} });
                return;
            }
            state.requests.delete(request.requestId);
            const other = state.users.get(request.from === me._id ? request.to : request.from);
            emitTo(me._id, 'deleteFriendRequest', { err: 0, message: 'Friend request deleted', friends: friendModel(other, request, me._id, DELETED) });
            emitTo(other._id, 'deleteFriendRequest', { err: 0, message: 'Friend request deleted', friends: friendModel(me, request, other._id, DELETED) });
        });

        socket.on('unfriendUser', (data) => {
            data = data || {};
            const me = sender(data.userId);
            if (!me) return;
            const other = state.users.get(String(data.friendId || ''));
            const request = other ? requestBetween(me._id, other._id) : null;
            if (!request || !request.accepted) {
                socket.emit('unfriendUser', { err: 1, message: 'Not a friend', friends: {} });
                return;
            }
            state.requests.delete(request.requestId);
            emitTo(me._id, 'unfriendUser', { err: 0, message: 'Friend removed', friends: friendModel(other, request, me._id, DELETED) });
            emitTo(other._id, 'unfriendUser', { err: 0, message: 'Friend removed', friends: friendModel(me, request, other._id, DELETED) });
        });

        socket.on('changeOnlineStatus', (data) => {
            data = data || {};
            const me = sender(data.userId);
            if (!me) return;
            me.onlineStatus = String(data.onlineStatus);
            const answer = { err: 0, userId: me._id, Status: me.onlineStatus };
            emitTo(me._id, 'changeOnlineStatus', answer);
            for (const id of friendIds(me._id)) emitTo(id, 'realTimeOnlineStatus', { userId: me._id, Status: me.onlineStatus });
        });

        socket.on('changeName', (data) => {
            data = data || {};
            const me = sender(data.from);
            if (!me) return;
            const pinCode = data.pinCode !== undefined ? String(data.pinCode) : me.pinCode;
            const holder = state.byPin.get(pinCode);
            if (holder && holder !== me._id) {
                socket.emit('changeName', { err: '1', message: 'Pin code already taken', from: me._id, name: me.Name, email: me.email, pinCode: me.pinCode });
                return;
            }
            state.byPin.delete(me.pinCode);
            me.pinSetAt = Date.now();
            me.pinCode = pinCode;
            state.byPin.set(pinCode, me._id);
            if (data.name !== undefined) me.Name = String(data.name);
            if (data.email !== undefined) me.email = String(data.email);
            const answer = { err: '0', message: 'Profile updated', from: me._id, name: me.Name, email: me.email, pinCode: me.pinCode };
            emitTo(me._id, 'changeName', answer);
            for (const id of friendIds(me._id)) emitTo(id, 'changeName', answer);
        });

        socket.on('changeProfileStatus', (data) => {
            data = data || {};
            const me = sender(data.from);
            if (!me) return;
            me.Status = b64(data.status === undefined ? '' : data.status);
            const answer = { err: '0', message: 'Status updated', from: me._id, status: me.Status };
            emitTo(me._id, 'changeProfileStatus', answer);
            for (const id of friendIds(me._id)) emitTo(id, 'changeProfileStatus', answer);
        });

        socket.on('sc_message', (data) => {
            data = data || {};
            const me = sender(data.from);
            if (!me) return;
            const to = String(data.to || '');
            if (!state.users.has(to)) {
                socket.emit('sc_message_response', { err: 1, message: 'Unknown recipient', data: data });
                return;
            }
            const conv = conversation(me._id, to);
            const id = String(data.id !== undefined ? data.id : Date.now());
            const message = Object.assign({}, data, {
                from: me._id,
                to: to,
                id: id,
                convId: conv.convId,
                msisdn: me.msisdn,
                timestamp: data.timestamp !== undefined ? data.timestamp : String(Date.now()),
                secret_type: data.secret_type !== undefined ? data.secret_type : 'no',
                doc_id: me._id + '-' + to + '-' + id,
                status: '1'
            });
            // A secret message carries its conversation's timer (ms) and who set it: the sender sets the
            // timer its message brings; the first secret message without one sets one day.
            if (message.secret_type === 'yes') {
                const timer = data.incognito_timer !== undefined ? String(data.incognito_timer) : null;
                if (timer && (!conv.secretTimer || conv.secretTimer.timer !== timer)) conv.secretTimer = { timer: timer, by: me._id };
                if (!conv.secretTimer) conv.secretTimer = { timer: '86400000', by: me._id };
                message.incognito_timer = conv.secretTimer.timer;
                message.incognito_user = conv.secretTimer.by;
            }
            conv.messages.push(message);
            emitTo(to, 'sc_message', message);
            socket.emit('sc_message_response', { err: 0, message: 'Message sent', data: message });
            if (socketsOf(to).size > 0) acknowledge(message, '2');
        });

        socket.on('sc_message_ack', (data) => {
            data = data || {};
            const me = sender();
            if (!me) return;
            // MessageAck names the message in msgIds, with doc_id "<me>-<sender>".
            const docId = String(data.doc_id || data.msgId || '');
            const parts = docId.split('-');
            const msgId = data.msgIds !== undefined ? String(data.msgIds) : parts.length >= 3 ? parts[2] : docId;
            const claimedOther = String(data.from) === me._id ? String(data.to || '') : String(data.from || '');
            let found = null;
            for (const conv of state.conversations.values()) {
                for (const m of conv.messages) {
                    if (m.to === me._id && m.id === msgId && (!claimedOther || m.from === claimedOther)) found = m;
                }
            }
            if (found) acknowledge(found, data.status);
        });

        socket.on('sc_typing', (data) => {
            data = data || {};
            const me = sender(data.from);
            if (!me || !data.to) return;
            const conv = conversation(me._id, String(data.to));
            emitTo(String(data.to), 'sc_typing', Object.assign({}, data, { from: me._id, convId: data.convId || conv.convId, type: data.type || 'single' }));
        });

        for (const handler of areaHandlers) handler(socket, sender);

        socket.on('disconnect', () => {
            const id = socket.data.userId;
            if (id && state.sockets.has(id)) {
                state.sockets.get(id).delete(socket);
                if (state.sockets.get(id).size === 0) state.sockets.delete(id);
            }
        });
    });

    return { nsp, emitTo, friendIds, friendModel, requestBetween, conversation,
        onConnection: (handler) => areaHandlers.push(handler) };
}

// Each module in areas/ adds the events and endpoints of one part of the app:
// module.exports = (ctx) => { ctx.app.post(...); ctx.onConnection((socket, sender) => socket.on(...)); }
function loadAreas(ctx) {
    const dir = path.join(__dirname, 'areas');
    if (!fs.existsSync(dir)) return;
    for (const name of fs.readdirSync(dir).sort()) {
        if (name.endsWith('.js')) require(path.join(dir, name))(ctx);
    }
}

function start(port, host, callback) {
    const state = createState();
    const app = createApp(state);
    const server = http.createServer(app);
    const io = new Server(server, { maxHttpBufferSize: 20e6 });
    const sockets = attachSocketHandlers(io, state);
    loadAreas(Object.assign({ app, io, state, newId, randomDigits, b64 }, sockets));
    server.listen(port, host, () => callback(server, state));
    return { server, io, state };
}

module.exports = { start };

if (require.main === module) {
    const args = process.argv.slice(2);
    let port = Number(process.env.PORT || 3000);
    let host = '127.0.0.1';
    for (let i = 0; i < args.length; i++) {
        if (args[i] === '--port') port = Number(args[++i]);
        else if (args[i] === '--host') host = args[++i];
    }
    start(port, host, (server) => {
        console.log('chat server stand-in listening on http://' + host + ':' + server.address().port);
    });
}
