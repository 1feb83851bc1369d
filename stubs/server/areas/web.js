// Web area: logging in to the web client by scanning its QR code with the phone, and logging it out from the
// phone. A web client is a socket on /user that asks for a code (web_qrcode) and shows it; the phone sends
// the scanned text as qrdata and gets qrdataresponsCe; mobileToWebLogout ends the user's web sessions.
'use strict';

const crypto = require('crypto');

module.exports = (ctx) => {
    const pending = new Map(); // random -> web client socket waiting for a scan
    const linked = new Map();  // user _id -> Set of web client sockets logged in as that user

    ctx.onConnection((socket, sender) => {
        socket.on('web_qrcode', () => {
            const random = crypto.randomBytes(16).toString('hex');
            pending.set(random, socket);
            socket.emit('web_qrcode', { random: random });
        });

        socket.on('qrdata', (data) => {
            data = data || {};
            const me = sender(data._id);
            if (!me) return;
            const web = pending.get(String(data.random || ''));
            if (!web || !web.connected) {
                socket.emit('qrdataresponsCe', { err: '1', message: 'Unknown code' });
                return;
            }
            pending.delete(String(data.random));
            if (!linked.has(me._id)) linked.set(me._id, new Set());
            linked.get(me._id).add(web);
            web.emit('web_login', { _id: me._id, msisdn: me.msisdn });
            socket.emit('qrdataresponsCe', { err: '0', message: 'Web connected' });
        });

        socket.on('mobileToWebLogout', (data) => {
            data = data || {};
            const me = sender(data.from);
            if (!me) return;
            for (const web of linked.get(me._id) || []) web.emit('web_logout', { _id: me._id });
            linked.delete(me._id);
        });

        socket.on('disconnect', () => {
            for (const [random, web] of pending) if (web === socket) pending.delete(random);
            for (const webs of linked.values()) webs.delete(socket);
        });
    });
};
